/*
 * Holds a shared smooth-scroll distance threshold, in dp.
 */
package lv.zentabex.app.utils.extensions

object Constants {
    const val SMOOTH_SCROLL_THRESHOLD_DP = 6000f
}
