/*
 * Triggers paging for fragments that implement Callback. A scroll listener built from the
 * fragment's layout manager calls onLoadMore() whenever the last visible item comes within a
 * threshold of the item count, but only while the device is online. No listener is attached when
 * the layout manager is null, and remove() detaches it again.
 */
package lv.zentabex.app.sections.common.base.functional.fragment

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lv.zentabex.app.App
import lv.zentabex.app.sections.common.base.BaseFragment
import lv.zentabex.app.utils.Network

class OnLoadMoreFeature(private val fragment: BaseFragment<*>) {

    private var scrollListener: LoadMoreScrollListener? = null

    init {
        if (fragment is Callback) {
            val layoutManager = fragment.layoutManager
            if (layoutManager != null) {
                scrollListener = object: LoadMoreScrollListener(layoutManager) {
                    override fun onLoadMore() {
                        if (Network.isOnline(App.getInstance())) {
                            fragment.onLoadMore()
                        }
                    }
                }
                fragment.recyclerView.addOnScrollListener(scrollListener!!)
            }
        }
    }

    fun remove() {
        scrollListener?.let { fragment.recyclerView.removeOnScrollListener(it) }
    }

    interface Callback {
        fun onLoadMore()
    }

    private abstract class LoadMoreScrollListener
    /**
     * Calls [onLoadMore] when the last visible position is
     * 'X' rows near from the bottom of the list.
     *
     * Supports [LinearLayoutManager] and [GridLayoutManager].
     */
    (private val layoutManager: RecyclerView.LayoutManager) : RecyclerView.OnScrollListener() {
        // Items of slack before the end of the list; for a grid it is multiplied by the span
        // count, so 3 spans give 15.
        private var loadThreshold = 5

        init {
            if (layoutManager is GridLayoutManager) {
                loadThreshold = 5 * layoutManager.spanCount
            }
        }

        abstract fun onLoadMore()

        override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
            val lastVisibleItem : Int = when (layoutManager) {
                is LinearLayoutManager -> layoutManager.findLastVisibleItemPosition()
                is GridLayoutManager -> layoutManager.findLastVisibleItemPosition()
                else -> 0
            }

            // Checked on every scroll event, so onLoadMore() can be called repeatedly while near
            // the end; e.g. 40 items with last visible position 36 gives 41 > 40 and loads. Other
            // layout managers yield 0, which loads only when fewer than 5 items exist.
            if (lastVisibleItem + loadThreshold > layoutManager.itemCount) {
                onLoadMore()
            }
        }
    }

}
