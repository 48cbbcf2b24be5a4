/*
 * Shows one event feed as an auto-fitting grid, with the feed chosen by the EventsSection stored
 * in the fragment arguments. The section picks the title and is passed to EventsSectionViewModel,
 * which owns the request and the paging. This fragment only forwards load-more and refresh
 * callbacks to it. The nested _Builder starts it through FragmentActivity, with the section name
 * as an extra.
 */
package lv.zentabex.app.sections.events.section

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lv.zentabex.app.FragmentActivity
import lv.zentabex.app.R
import lv.zentabex.app.sections.common.base.BaseFragment
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.common.base.functional.fragment.ActivityTitleFeature
import lv.zentabex.app.sections.common.base.functional.fragment.OnLoadMoreFeature
import lv.zentabex.app.sections.common.base.functional.fragment.OnRefreshFeature
import lv.zentabex.app.sections.common.base.manager.GridAutoFitLayoutManager
import lv.zentabex.app.sections.events.holders.SimpleEventHolder
import lv.zentabex.app.sections.events.tabs.EventsItemDecoration
import lv.zentabex.app.utils.ArgumentNotFoundException
import lv.zentabex.app.utils.dimen
import lv.zentabex.app.utils.lazyFast

class EventsSectionFragment : BaseFragment<EventsSectionViewModel>(), OnLoadMoreFeature.Callback,
        OnRefreshFeature.Callback, ActivityTitleFeature.Callback, EventFabControls {

    /**
     * Parsed on first use. A missing key throws ArgumentNotFoundException, and an unknown name
     * makes valueOf throw.
     */
    private val section by lazy { readSection(this) }

    /**
     * Deferred because the decoration needs the adapter and the grid layout manager, and both must
     * exist before first access.
     */
    override val itemDecorations: List<RecyclerView.ItemDecoration> by lazyFast { createItemDecorations(this) }

    /**
     * Kotlin requires an explicit choice when several inherited interfaces supply this method, and
     * this one takes the OnRefreshFeature.Callback version.
     */
    override fun isOnRefreshFeatureEnabled(): Boolean = super<OnRefreshFeature.Callback>.isOnRefreshFeatureEnabled()

    override fun onCreateViewModel(): EventsSectionViewModel {
        // The section name is the ViewModelProvider key. Fragments for different sections under
        // the same owner therefore get separate ViewModels instead of sharing one.
        return ViewModelProvider(this, EventsSectionViewModel.Factory(section))[section.name, EventsSectionViewModel::class.java]
    }

    /**
     * Event rows match by event id. A reloaded page with fresh holder objects is then diffed as
     * updates rather than as removals plus inserts.
     */
    override fun areItemsTheSame(oldItem: FlexibleHolder, newItem: FlexibleHolder): Boolean {
        if (oldItem is SimpleEventHolder && newItem is SimpleEventHolder) {
            return oldItem.event.id == newItem.event.id
        }

        return super.areItemsTheSame(oldItem, newItem)
    }

    override fun buildLayoutManager(): LinearLayoutManager {
        // The column count follows the available width and the minimum event card width.
        return GridAutoFitLayoutManager(context!!, adapter, dimen(R.dimen.event_holder_min_width))
    }

    override val title: CharSequence get() {
        // The when covers every constant, so a new EventsSection constant won't compile until it
        // is given a title string.
        return getString(when (section) {
            EventsSection.ACTUAL -> R.string.events_actual
            EventsSection.TODAY -> R.string.events_today
            EventsSection.SEVEN_DAY -> R.string.events_seven_days
            EventsSection.FRIEND -> R.string.events_friends
            EventsSection.MY -> R.string.events_my
            EventsSection.MY_ATTENDING -> R.string.events_my_attending
            EventsSection.MY_INTERESTED -> R.string.events_my_interested
            EventsSection.MY_PAST -> R.string.events_my_past
        })
    }

    override fun onLoadMore() {
        // The ViewModel ignores this call while a load is running or when no pages remain.
        viewModel.onLoad()
    }

    override fun onRefresh() {
        viewModel.onRefresh()
    }

    companion object {

        private val sectionKey = "section"

        private fun readSection(fragment: EventsSectionFragment): EventsSection {
            return fragment.arguments!!.run {
                getString(sectionKey)?.let { sectionName ->
                    EventsSection.valueOf(sectionName)
                } ?: throw ArgumentNotFoundException("$sectionKey not found")
            }
        }

        /**
         * Builds the grid spacing decoration. The cast assumes the manager from buildLayoutManager
         * is a GridLayoutManager; otherwise it throws ClassCastException.
         */
        private fun createItemDecorations(fragment: EventsSectionFragment): List<RecyclerView.ItemDecoration> {
            return listOf(
                EventsItemDecoration(
                    fragment.context!!,
                    fragment.adapter,
                    fragment.layoutManager as GridLayoutManager
                )
            )
        }

        fun Builder(context: Context): _Builder {
            return _Builder(context)
        }

        /**
         * isValid refuses to open the screen unless section() was called, since readSection has no
         * default.
         */
        class _Builder(context: Context) : FragmentActivity.Companion.FragmentActivityBuilder(context) {

            init {
                fragmentClass(EventsSectionFragment::class.java)
            }

            override fun isValid(): Boolean {
                return super.isValid()
                        && intent.hasExtra(sectionKey)
            }

            fun section(section: EventsSection): _Builder {
                // The section is stored by enum name, the form that readSection parses back with
                // valueOf.
                intent.putExtra(sectionKey, section.name); return this
            }

        }

    }

}
