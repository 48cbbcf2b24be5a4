/*
 * Base fragment for feed screens that wires paging, pull-to-refresh and auto-play callbacks to a
 * FeedViewModel. It builds the list with a pre-caching layout manager, a feed item decoration and
 * a statistics attach listener, each created lazily once. Its diff callbacks treat feed holders as
 * the same when item ids match and redraw them only when like or comment state changes or a holder
 * asks for it.
 */
package lv.zentabex.app.sections.common.feed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lv.zentabex.app.analytics.internal.FeedStatistics
import lv.zentabex.app.sections.common.base.BaseFragment
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapter
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.common.base.functional.fragment.OnAutoPlayFeature
import lv.zentabex.app.sections.common.base.functional.fragment.OnLoadMoreFeature
import lv.zentabex.app.sections.common.base.functional.fragment.OnRefreshFeature
import lv.zentabex.app.utils.dip
import lv.zentabex.app.utils.lazyFast
import lv.zentabex.app.utils.recyclerview.PreCachingLayoutManager

abstract class FeedFragment<T : FeedViewModel> : BaseFragment<T>(),
        OnLoadMoreFeature.Callback,
        OnRefreshFeature.Callback,
        OnAutoPlayFeature.Callback
{
    // dip(0) resolves to zero, so feeds get no vertical padding.
    private val verticalPaddingLazy = lazyFast { dip(0) }
    override val verticalPadding: Int get() = verticalPaddingLazy.value


    private val attachListenersLazy = lazyFast { listOf(FeedStatistics()) }
    override val holderAttachListeners: List<FlexibleAdapter.OnAttachListener>
        get() = attachListenersLazy.value


    override fun areContentsTheSame(oldItem: FlexibleHolder, newItem: FlexibleHolder): Boolean {
        if (oldItem is FeedHolder && newItem is FeedHolder) {
            // forceUpdate is a one-shot flag: it is cleared here so the first diff reports a
            // change and later diffs fall back to the field comparison.
            if (newItem.forceUpdate) {
                newItem.forceUpdate = false
                return false
            }
            // Only like count, liked state and comment count are compared, so changes to other
            // item fields do not redraw an already bound holder.
            return oldItem.item.like.count == newItem.item.like.count &&
                    oldItem.item.like.liked == newItem.item.like.liked &&
                    oldItem.item.comments.count == newItem.item.comments.count
        }
        return super.areContentsTheSame(oldItem, newItem)
    }


    override fun areItemsTheSame(oldItem: FlexibleHolder, newItem: FlexibleHolder): Boolean {
        if (oldItem is FeedHolder && newItem is FeedHolder) {
            // Feed holders match by item id. Pairs where either side is not a feed holder go to
            // the base comparison.
            return oldItem.item.id == newItem.item.id
        }
        return super.areItemsTheSame(oldItem, newItem)
    }


    // Built on first access, which needs the fragment attached because context is forced non-null.
    private val itemDecorationsLazy = lazyFast { listOf<RecyclerView.ItemDecoration>(FeedItemDecoration(context!!, adapter)) }
    override val itemDecorations: List<RecyclerView.ItemDecoration>
        get() = itemDecorationsLazy.value


    override fun buildLayoutManager(): LinearLayoutManager {
        return PreCachingLayoutManager(context!!)
    }


    override fun isOnRefreshFeatureEnabled(): Boolean {
        // Picks the OnRefreshFeature.Callback default explicitly among the inherited versions of
        // this method.
        return super<OnRefreshFeature.Callback>.isOnRefreshFeatureEnabled()
    }


    // Both paging and refresh go straight to the view model, which owns the loading.
    override fun onLoadMore() {
        viewModel.onLoad()
    }


    override fun onRefresh() {
        viewModel.onRefresh()
    }
}
