package lv.zentabex.app.utils.recyclerview

import androidx.recyclerview.widget.RecyclerView
import lv.zentabex.app.utils.media.SingletonExoPlayer

/**
 * Gives access to a shared ExoPlayer instance and a shared recycled view pool.
 */
interface RecyclerAdapterCallback {

    /**
     * Adapters sharing this pool must use the same view type for the same layout.
     */
    fun getRecycledViewPool(): RecyclerView.RecycledViewPool

    fun getSingletonExoPlayer(): SingletonExoPlayer
}
