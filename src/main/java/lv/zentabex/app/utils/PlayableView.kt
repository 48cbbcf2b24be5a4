package lv.zentabex.app.utils

import android.view.View

/**
 * Contract for a view whose content can be checked for playability, started and paused.
 */
interface PlayableView {
    val view: View
    val isPlaying: Boolean

    fun canPlay(): Boolean
    fun play()
    fun pause()
}
