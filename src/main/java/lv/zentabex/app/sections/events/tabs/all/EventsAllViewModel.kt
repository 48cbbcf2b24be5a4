/*
 * Loads the events tab and turns the responses into adapter items. Page 1 requests five event
 * lists. Each non-empty list becomes a section: a header and a horizontal row, except the
 * all-events list, which becomes full-size grid cells. Later pages request only the all-events
 * list and append its results, and the page count of that list decides whether more can be loaded.
 * loadLocked blocks load-more and location-triggered reloads. See-all clicks are sent to the
 * fragment through a single live event.
 */
package lv.zentabex.app.sections.events.tabs.all

import android.view.View
import androidx.lifecycle.LiveData
import lv.zentabex.api.ApiMethod
import lv.zentabex.api.base.struct.LatLng
import lv.zentabex.api.event.GetActualEvents
import lv.zentabex.api.event.GetAllEvents
import lv.zentabex.api.event.GetFriendEvents
import lv.zentabex.api.event.GetSevenDaysEvents
import lv.zentabex.api.event.GetTodayEvents
import lv.zentabex.app.R
import lv.zentabex.app.sections.common.base.BaseApiViewModel
import lv.zentabex.app.sections.common.base.BaseFragment
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.common.base.adapter.holder.FlexibleHorizontalHolder
import lv.zentabex.app.sections.common.base.adapter.holder.SectionHolder
import lv.zentabex.app.sections.events.holders.SimpleEventHolder
import lv.zentabex.app.sections.events.section.EventsSection
import lv.zentabex.app.utils.viewmodel.SingleLiveEvent

class EventsAllViewModel: BaseApiViewModel() {

    private val advertisementEnabled = true

    private var loadLocked = false

    /**
     * Every request asks for 15 items per page, sets filterClosed, and selects the fields
     * SimpleEventHolder needs.
     */
    private val actualEvents = GetActualEvents().apply {
        count = 15
        filterClosed = true
        addSelect(SimpleEventHolder.getSelects())
    }

    private val todayEvents = GetTodayEvents().apply {
        count = 15
        filterClosed = true
        addSelect(SimpleEventHolder.getSelects())
    }

    private val sevenDaysEvents = GetSevenDaysEvents().apply {
        count = 15
        filterClosed = true
        addSelect(SimpleEventHolder.getSelects())
    }

    private val friendEvents = GetFriendEvents().apply {
        count = 15
        filterClosed = true
        addSelect(SimpleEventHolder.getSelects())
    }

    private val allEvents = GetAllEvents().apply {
        count = 15
        filterClosed = true
        addSelect(SimpleEventHolder.getSelects())
    }

    /**
     * Page 1 returns all five requests with pg set to 1. Any other page returns only allEvents, so
     * from = 3 gives [allEvents] with pg 3.
     */
    override fun getMethods(from: Int): List<ApiMethod<*>> {
        return if (from == 1) {
            val methods = listOf(friendEvents, todayEvents,
                    sevenDaysEvents, actualEvents, allEvents)
            methods.forEach {
                it.pg = from
            }
            methods
        } else {
            allEvents.pg = from
            listOf(allEvents)
        }
    }

    override val loadAdvertisement get() = advertisementEnabled

    fun addLocationToRequests(latLng: LatLng) {
        // Only the today, seven-day and all-events requests get the location, and the friend and
        // actual requests are left without it. Page 1 is then reloaded unless loading is locked.
        listOf(todayEvents, sevenDaysEvents, allEvents)
                .forEach {
                    it.location = latLng
                }
        if (!loadLocked) {
            load(1)
        }
    }

    private fun loadUnlessLocked() {
        if (!loadLocked) {
            load()
        }
    }

    override fun onLoad() {
        // This guard prevents a second load-more while one is running, after the last page has
        // been loaded, or while loading is locked.
        if (!state.isLoading && canLoadMore && !loadLocked) {
            state.update { loadingState() }
            loadUnlessLocked()
        }
    }

    fun onRefresh() {
        if (!state.isLoading) {
            // Refresh reloads page 1, and the successful response rebuilds the whole list from
            // scratch in buildFirstPageItems.
            state.update { refreshingState() }
            load(1)
        }
    }

    fun setLoadLock(enabled: Boolean) {
        loadLocked = enabled
        // Turning the lock on shows the EMPTY error state. Turning it off leaves the state
        // unchanged and starts no load.
        if (enabled) {
            state.update { errorState() }
        }
    }

    override fun onLoadSuccessful(from: Int) {
        // canLoadMore depends only on the page count of allEvents. With pgs = 4, loading page 4
        // sets it to false, and a missing response counts as 0 pages.
        page = from + 1
        canLoadMore = (allEvents.re?.pgs ?: 0) > from

        when (from) {
            1 -> {
                items.update { it.buildFirstPageItems() }
            }
            else -> {
                items.update { it.appendNextPageItems() }
            }
        }

        state.update { readyState() }
    }

    /**
     * Sections are added in a fixed order: friends, today, seven days, actual, then all. A list
     * that is missing or empty adds neither a header nor a row. The "see more" link appears only
     * when the list has more than one page.
     */
    private fun MutableList<FlexibleHolder>.buildFirstPageItems() {
        clear()

        friendEvents.re?.items?.takeIf { it.isNotEmpty() }?.let {
            val hasSeeAll = friendEvents.re!!.pgs > 1
            add(SectionHolder(R.string.events_friends, seeMore = hasSeeAll, onSeeMoreListener = View.OnClickListener(::openFriendEvents)))
            add(FlexibleHorizontalHolder(it.map { event -> SimpleEventHolder(event, fullSize = false) }))
        }

        todayEvents.re?.items?.takeIf { it.isNotEmpty() }?.let {
            val hasSeeAll = todayEvents.re!!.pgs > 1
            add(SectionHolder(R.string.events_today, seeMore = hasSeeAll, onSeeMoreListener = View.OnClickListener(::openTodayEvents)))
            add(FlexibleHorizontalHolder(it.map { event -> SimpleEventHolder(event, fullSize = false) }))
        }

        sevenDaysEvents.re?.items?.takeIf { it.isNotEmpty() }?.let {
            val hasSeeAll = sevenDaysEvents.re!!.pgs > 1
            add(SectionHolder(R.string.events_seven_days, seeMore = hasSeeAll, onSeeMoreListener = View.OnClickListener(::openSevenDaysEvents)))
            add(FlexibleHorizontalHolder(it.map { event -> SimpleEventHolder(event, fullSize = false) }))
        }

        actualEvents.re?.items?.takeIf { it.isNotEmpty() }?.let {
            val hasSeeAll = actualEvents.re!!.pgs > 1
            add(SectionHolder(R.string.events_actual, seeMore = hasSeeAll, onSeeMoreListener = View.OnClickListener(::openActualEvents)))
            add(FlexibleHorizontalHolder(it.map { event -> SimpleEventHolder(event, fullSize = false) }))
        }

        // The all-events header has no "see more" link. Its events are added as separate full-size
        // holders, so they fill the grid cells that EventsItemDecoration spaces as
        // SimpleEventHolder.
        allEvents.re?.items?.takeIf { it.isNotEmpty() }?.let {
            add(SectionHolder(R.string.events_all))
            addAll(it.map { event -> SimpleEventHolder(event, fullSize = true) })
        }
    }

    private val seeAllEvent = SingleLiveEvent<EventsSection?>()

    fun getSeeAllEvent(): LiveData<EventsSection?> {
        return seeAllEvent
    }

    /**
     * Each of these click handlers ignores the clicked view and emits its own section, which
     * EventsAllFragment observes and opens.
     */
    private fun openFriendEvents(view: View) {
        seeAllEvent.value = EventsSection.FRIEND
    }

    private fun openTodayEvents(view: View) {
        seeAllEvent.value = EventsSection.TODAY
    }

    private fun openSevenDaysEvents(view: View) {
        seeAllEvent.value = EventsSection.SEVEN_DAY
    }

    private fun openActualEvents(view: View) {
        seeAllEvent.value = EventsSection.ACTUAL
    }

    /**
     * Later pages append only all-events results, so the sections built from page 1 stay
     * unchanged.
     */
    private fun MutableList<FlexibleHolder>.appendNextPageItems() {
        allEvents.re?.items?.let {
            addAll(it.map { event -> SimpleEventHolder(event, fullSize = true) })
        }
    }

    private fun errorState() = BaseFragment.State.Error(BaseFragment.Error.EMPTY)

    private fun loadingState() = BaseFragment.State.Loading()

    private fun refreshingState() = BaseFragment.State.Refreshing()

    private fun readyState() = BaseFragment.State.Ready()
}
