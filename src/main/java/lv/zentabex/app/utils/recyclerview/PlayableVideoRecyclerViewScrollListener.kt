/*
 * Once scrolling settles with autoplay enabled, picks the playable holder showing the most height
 * on screen and moves playback to it, pausing whatever else was playing.
 */
package lv.zentabex.app.utils.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import kotlin.math.min
import lv.zentabex.app.utils.isAutoPlayEnabled

class PlayableVideoRecyclerViewScrollListener : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        if (newState == RecyclerView.SCROLL_STATE_IDLE && isAutoPlayEnabled(recyclerView.context)) {
            val views = mutableListOf<View>()
            for (index in 0 until recyclerView.childCount) {
                views.add(recyclerView.getChildAt(index))
            }

            val childViewHolders = views.map {
                recyclerView.getChildViewHolder(it)
            }
            var maxCanPlay: RecyclerView.ViewHolder? = null
            var maxHeight = 0
            var previouslyPlaying: RecyclerView.ViewHolder? = null

            childViewHolders.forEach { holder ->
                if (holder is PlayableViewHolder && holder.canPlay()) {
                    val view = holder.itemView
                    // Visible height clips the view to the list's bounds: in a 1000 px list, a
                    // view from -200 to 300 counts 300 and one from 800 to 1400 counts 200; the
                    // strict > keeps the earlier child on ties.
                    val height = min(recyclerView.height, view.bottom) - max(view.top, 0)
                    if (height > maxHeight) {
                        maxCanPlay = holder
                        maxHeight = height
                    }
                    // If several holders report playing, each earlier one is paused, leaving only
                    // the last as previouslyPlaying.
                    if (holder.isPlaying() && holder != previouslyPlaying) {
                        (previouslyPlaying as? PlayableViewHolder)?.pause()
                        previouslyPlaying = holder
                    }
                }
            }
            // Nothing changes when the best holder is already playing; if no playable holder has
            // positive visible height, maxCanPlay stays null and a playing one is paused without
            // another starting.
            if (previouslyPlaying != maxCanPlay) {
                (previouslyPlaying as? PlayableViewHolder)?.pause()
                (maxCanPlay as? PlayableViewHolder)?.play()
            }
        }
    }

    companion object {

        /**
         * Flings the list down and back up so that the scroll listener re-checks the visible videos
         */
        @JvmStatic
        fun findVideos(recyclerView: RecyclerView) {
            recyclerView.fling(0, recyclerView.minFlingVelocity)
            recyclerView.fling(0, -recyclerView.minFlingVelocity)
        }
    }
}
