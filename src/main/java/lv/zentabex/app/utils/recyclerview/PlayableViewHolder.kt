/*
 * Lets the scroll listener ask a holder whether it can play or is playing, and start or pause it.
 */
package lv.zentabex.app.utils.recyclerview

interface PlayableViewHolder {

    fun play()

    fun pause()

    fun isPlaying(): Boolean

    fun canPlay(): Boolean
}
