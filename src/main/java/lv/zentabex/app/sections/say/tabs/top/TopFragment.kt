/*
 * Shows the top tab as a list fragment backed by TopViewModel. Pull-to-refresh and reaching the
 * end of the list are forwarded to the view model's onRefresh and onLoad. List diffing treats two
 * SayTopHolder rows as the same item when their link ids match. The decoration list and padding
 * are created once, on first read, and reused on every later read.
 */
package lv.zentabex.app.sections.say.tabs.top

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import lv.zentabex.app.sections.common.base.BaseFragment
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.common.base.functional.fragment.LoadsContentWhenSelected
import lv.zentabex.app.sections.common.base.functional.fragment.OnLoadMoreFeature
import lv.zentabex.app.sections.common.base.functional.fragment.OnRefreshFeature
import lv.zentabex.app.sections.say.holders.SayTopHolder
import lv.zentabex.app.utils.dip
import lv.zentabex.app.utils.lazyFast

class TopFragment : BaseFragment<TopViewModel>(), LoadsContentWhenSelected,
    OnLoadMoreFeature.Callback, OnRefreshFeature.Callback {

    private val verticalPaddingLazy = lazyFast { dip(0) }
    /**
     * requireContext means this must first be read while the fragment is attached.
     */
    private val itemDecorationsLazy = lazyFast { listOf(TopItemDecoration(requireContext())) }

    override fun onCreateViewModel() = ViewModelProvider(this).get(TopViewModel::class.java)

    override fun onRefresh() {
        viewModel.onRefresh()
    }

    override fun onLoadMore() {
        viewModel.onLoad()
    }

    override fun areItemsTheSame(oldItem: FlexibleHolder, newItem: FlexibleHolder): Boolean {
        if (oldItem is SayTopHolder && newItem is SayTopHolder)
            return oldItem.link.id == newItem.link.id

        // Any other pair of holders falls back to the base comparison.
        return super.areItemsTheSame(oldItem, newItem)
    }

    override val itemDecorations: List<RecyclerView.ItemDecoration> get() = itemDecorationsLazy.value

    override val verticalPadding get() = verticalPaddingLazy.value

}
