/*
 * Shows the user's own events as titled sections, each followed by a horizontal row of event
 * cards, in a grid whose column count fits the screen width. The data and section list come from
 * EventsMyViewModel. Pull-to-refresh is forwarded to the view model, and its "see all" event opens
 * the full section screen. Diffing treats a row holder as the same item when it holds the same set
 * of event ids in any order.
 */
package lv.zentabex.app.sections.events.tabs.my

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lv.zentabex.app.R
import lv.zentabex.app.sections.common.base.BaseFragment
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.common.base.adapter.holder.FlexibleHorizontalHolder
import lv.zentabex.app.sections.common.base.functional.fragment.OnRefreshFeature
import lv.zentabex.app.sections.common.base.manager.GridAutoFitLayoutManager
import lv.zentabex.app.sections.events.holders.SimpleEventHolder
import lv.zentabex.app.sections.events.section.EventFabControls
import lv.zentabex.app.sections.events.section.EventsSection
import lv.zentabex.app.sections.events.section.EventsSectionFragment
import lv.zentabex.app.sections.events.tabs.EventsItemDecoration
import lv.zentabex.app.utils.dimen
import lv.zentabex.app.utils.dip
import lv.zentabex.app.utils.lazyFast

class EventsMyFragment : BaseFragment<EventsMyViewModel>(), OnRefreshFeature.Callback, EventFabControls {

    /**
     * Row holders are compared by their sorted event ids, for example [3, 1] and [1, 3] both
     * become [1, 3] and count as the same row. Single events are compared by id, and anything else
     * falls back to the base rule.
     */
    override fun areItemsTheSame(oldItem: FlexibleHolder, newItem: FlexibleHolder) =
        if (oldItem is FlexibleHorizontalHolder && newItem is FlexibleHorizontalHolder) {
            oldItem.items.filterIsInstance<SimpleEventHolder>().map { it.event.id }.sorted() ==
                    newItem.items.filterIsInstance<SimpleEventHolder>().map { it.event.id }.sorted()
        } else if (oldItem is SimpleEventHolder && newItem is SimpleEventHolder) {
            oldItem.event.id == newItem.event.id
        } else {
            super.areItemsTheSame(oldItem, newItem)
        }

    override fun onCreateViewModel() = ViewModelProvider(this)[EventsMyViewModel::class.java]

    override fun buildLayoutManager(): LinearLayoutManager {
        // The minimum card width sets how many columns the grid fits.
        val minimumWidth = dimen(R.dimen.event_holder_min_width)

        return GridAutoFitLayoutManager(context!!, adapter, minimumWidth)
    }

    private fun openSection(section: EventsSection?) {
        section?.let {
            EventsSectionFragment.Builder(context!!).section(it).open()
        }
    }

    private fun createItemDecorations() : List<RecyclerView.ItemDecoration> {
        // The cast assumes the layout manager built above is a GridLayoutManager; the decoration
        // needs it along with the adapter.
        return listOf(EventsItemDecoration(context!!, adapter, layoutManager as GridLayoutManager))
    }

    override fun bind() {
        super.bind()

        // Each "see all" emission opens that section's screen; a null section is ignored by
        // openSection.
        viewModel.seeAllEvent.observe(this, { section ->
            openSection(section)
        })
    }

    override fun onRefresh() {
        viewModel.onRefresh()
    }

    private val verticalPaddingLazy = lazyFast {
        // No vertical padding is applied to the list.
        dip(0)
    }
    override val verticalPadding: Int
        get() = verticalPaddingLazy.value

    /**
     * Created lazily on first access, so adapter and layoutManager already exist, and built only
     * once.
     */
    private val itemDecorationsLazy = lazyFast {
        createItemDecorations()
    }
    override val itemDecorations: List<RecyclerView.ItemDecoration>

        get() = itemDecorationsLazy.value

}
