/*
 * Drives autoplay of media views inside a fragment's RecyclerView. When the fragment implements
 * Callback and autoplay is enabled, a scroll listener is attached, and each time scrolling settles
 * it plays the candidate closest to the list's vertical centre and pauses any other view that was
 * playing. The short fling pair in init triggers that evaluation for views already on screen.
 * remove() must be called to detach the listener again, and it does nothing when none was
 * attached.
 */
package lv.zentabex.app.sections.common.base.functional.fragment

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lv.zentabex.app.App
import lv.zentabex.app.sections.common.base.BaseFragment
import lv.zentabex.app.utils.PlayableView
import lv.zentabex.app.utils.isAutoPlayEnabled

class OnAutoPlayFeature(private val fragment: BaseFragment<*>) {

    /**
     * Null when the fragment is not a Callback or autoplay is off, in which case remove() has
     * nothing to detach.
     */
    private var scrollListener: AutoPlayScrollListener? = null

    init {
        if (fragment is Callback) {
            if (isAutoPlayEnabled(App.getInstance())) {
                scrollListener = AutoPlayScrollListener()
                fragment.recyclerView.addOnScrollListener(scrollListener!!)

                // Fling back and forth so that already rendered autoplay views get evaluated
                with(fragment.recyclerView) {
                    fling(0, minFlingVelocity)
                    fling(0, -minFlingVelocity)
                }
            }
        }
    }

    fun remove() {
        scrollListener?.let { fragment.recyclerView.removeOnScrollListener(it) }
    }

    interface Callback

    private class AutoPlayScrollListener : RecyclerView.OnScrollListener() {

        /**
         * Searches a view tree recursively but stops at the first PlayableView on each branch, so
         * playable views nested inside another playable view are not returned.
         */
        private fun collectPlayableViews(view: View): List<PlayableView> {
            return when (view) {
                is PlayableView -> listOf(view)
                is ViewGroup -> (0 until view.childCount)
                    .map { view.getChildAt(it) }
                    .flatMap { collectPlayableViews(it) }
                else -> emptyList()
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            // Evaluation happens only once scrolling stops, not while the list is being dragged or
            // is settling.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Get the list center coordinate
                val viewBounds = Rect()
                recyclerView.getGlobalVisibleRect(viewBounds)
                val centerY = (viewBounds.top + viewBounds.bottom) / 2

                var playingView: PlayableView? = null
                var minDistance = Int.MAX_VALUE
                var centralView: PlayableView? = null

                // Get all visible autoplay views in the list that can play
                (0 until recyclerView.childCount)
                    .map { recyclerView.getChildAt(it) }
                    .filter { it.getLocalVisibleRect(Rect()) }
                    .flatMap { collectPlayableViews(it) }
                    .filter { it.canPlay() }
                    .map { view ->
                        val bounds = Rect()
                        view.view.getGlobalVisibleRect(bounds)
                        // Clamps the visible part to the screen top and to the list's bottom; e.g.
                        // bounds 100..900 with the list ending at 700 give a centre of 400 and a
                        // visible height of 600.
                        val top = Math.max(bounds.top, 0)
                        val bottom = Math.min(viewBounds.bottom, bounds.bottom)
                        Triple(view, (top + bottom) / 2, bottom - top)
                    }
                    .forEach { (playableView, viewCenterY, visibleHeight) ->
                        val distance = Math.abs(centerY - viewCenterY)

                        // Get the playable view that is the most centrally located
                        if (visibleHeight > 0 && distance < minDistance) {
                            centralView = playableView
                            minDistance = distance
                        }

                        // Keep only one view playing
                        if (playableView.isPlaying && playableView != playingView) {
                            // If more than one view reports playing, the earlier one is paused, so
                            // only the last one found stays recorded as playingView.
                            playingView?.pause()
                            playingView = playableView
                        }
                    }

                // When the central view is already the playing one nothing changes; otherwise the
                // old one pauses and the central one, if any, starts.
                if (playingView != centralView) {
                    playingView?.pause()
                    centralView?.play()
                }
            }
        }
    }

}
