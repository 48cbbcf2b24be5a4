/*
 * Shows the "all events" tab as a grid. It builds an auto-fit grid layout manager and attaches
 * EventsItemDecoration to it. Load-more and refresh callbacks are forwarded to EventsAllViewModel.
 * The fragment also opens a section screen whenever the view model emits a see-all section. Item
 * identity for list diffing is worked out from event ids.
 */
package lv.zentabex.app.sections.events.tabs.all

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lv.zentabex.app.R
import lv.zentabex.app.sections.common.base.BaseFragment
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.common.base.adapter.holder.FlexibleHorizontalHolder
import lv.zentabex.app.sections.common.base.functional.fragment.OnLoadMoreFeature
import lv.zentabex.app.sections.common.base.functional.fragment.OnRefreshFeature
import lv.zentabex.app.sections.common.base.manager.GridAutoFitLayoutManager
import lv.zentabex.app.sections.events.holders.EventHolder
import lv.zentabex.app.sections.events.section.EventFabControls
import lv.zentabex.app.sections.events.section.EventsSection
import lv.zentabex.app.sections.events.section.EventsSectionFragment
import lv.zentabex.app.sections.events.tabs.EventsItemDecoration
import lv.zentabex.app.utils.dimen
import lv.zentabex.app.utils.dip
import lv.zentabex.app.utils.lazyFast

open class EventsAllFragment : BaseFragment<EventsAllViewModel>(),
        OnLoadMoreFeature.Callback,
        OnRefreshFeature.Callback,
        EventFabControls {

    override fun onCreateViewModel(): EventsAllViewModel {
        return ViewModelProvider(this).get(EventsAllViewModel::class.java)
    }

    override fun bind() {
        super.bind()

        // Each section the view model emits opens that section's screen, and openSeeAllSection
        // ignores null values.
        viewModel.getSeeAllEvent().observe(this) {
            openSeeAllSection(it)
        }
    }

    private fun openSeeAllSection(section: EventsSection?) {
        if (section != null) EventsSectionFragment.Builder(context!!)
                .section(section)
                .open()
    }

    /// Recycler View

    override val verticalPadding: Int by lazyFast { dip(0) }

    /**
     * The cast requires the layout manager to be a GridLayoutManager, because EventsItemDecoration
     * reads span indices from it.
     */
    override val itemDecorations: List<RecyclerView.ItemDecoration> by lazyFast {
        listOf<RecyclerView.ItemDecoration>(
                EventsItemDecoration(context!!, adapter, layoutManager as GridLayoutManager)
        )
    }

    override fun buildLayoutManager(): LinearLayoutManager {
        // The minimum holder width comes from the event_holder_min_width dimension resource.
        return GridAutoFitLayoutManager(context!!, adapter, dimen(R.dimen.event_holder_min_width))
    }

    /**
     * Two horizontal rows count as the same item when they hold the same event ids in any order,
     * so rows [3, 1] and [1, 3] match. Sorting makes the check ignore order, but repeated ids
     * still count. Two single event holders match by event id, and any other pair is left to the
     * base class.
     */
    override fun areItemsTheSame(oldItem: FlexibleHolder, newItem: FlexibleHolder): Boolean {
        if (oldItem is FlexibleHorizontalHolder && newItem is FlexibleHorizontalHolder) {
            val oldIds = oldItem.items.filterIsInstance<EventHolder>().map { it.event.id }.sorted()
            val newIds = newItem.items.filterIsInstance<EventHolder>().map { it.event.id }.sorted()
            return oldIds == newIds
        }

        if (oldItem is EventHolder && newItem is EventHolder) {
            return oldItem.event.id == newItem.event.id
        }
        return super.areItemsTheSame(oldItem, newItem)
    }

    /// On load

    override fun onLoadMore() {
        viewModel.onLoad()
    }

    /// On refresh

    override fun onRefresh() {
        viewModel.onRefresh()
    }
}
