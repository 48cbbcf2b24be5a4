/*
 * Loads four lists of the user's events in one batch: admin, attending, interested and past. It
 * then turns the stored responses into the flat holder list that EventsMyFragment shows. Loading
 * and refreshing start only when no load is running. After a successful load, buildItems rebuilds
 * the list and sets the state to Ready, or to the empty error when there are no sections. Tapping
 * a section's "see more" posts an EventsSection to a one-shot live event that the fragment
 * observes.
 */
package lv.zentabex.app.sections.events.tabs.my

import android.view.View
import androidx.lifecycle.LiveData
import lv.zentabex.api.ApiMethod
import lv.zentabex.api.event.GetMyAdminEvents
import lv.zentabex.api.event.GetMyAttendingEvents
import lv.zentabex.api.event.GetMyInterestedEvents
import lv.zentabex.api.event.GetMyPastEvents
import lv.zentabex.app.R
import lv.zentabex.app.sections.common.base.BaseApiViewModel
import lv.zentabex.app.sections.common.base.BaseFragment
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.common.base.adapter.holder.FlexibleHorizontalHolder
import lv.zentabex.app.sections.common.base.adapter.holder.SectionHolder
import lv.zentabex.app.sections.events.holders.SimpleEventHolder
import lv.zentabex.app.sections.events.section.EventsSection
import lv.zentabex.app.utils.viewmodel.SingleLiveEvent

class EventsMyViewModel : BaseApiViewModel() {
    /**
     * The page argument is ignored, so every call asks each endpoint for page 1 with 15 items and
     * the holder fields.
     */
    override fun getMethods(page: Int) : List<ApiMethod<*>> = listOf(
        adminEvents,
        attendingEvents,
        interestedEvents,
        pastEvents
    ).onEach {
        it.count = 15
        it.pg = 1

        it.addSelect(SimpleEventHolder.getSelects())
    }

    private val adminEvents = GetMyAdminEvents()
    private val attendingEvents = GetMyAttendingEvents()
    private val interestedEvents = GetMyInterestedEvents()
    private val pastEvents = GetMyPastEvents()

    override fun onLoad() {
        // The guard stops a second load from starting while one is running.
        if (!state.isLoading) {
            state.update { BaseFragment.State.Loading() }

            load()
        }
    }

    override fun onLoadSuccessful(page: Int) {
        items.update {
            buildItems(it)
        }
    }

    /**
     * A single-shot event, so a section opens once per click rather than again on re-observation.
     */
    private val seeAllLiveEvent = SingleLiveEvent<EventsSection>()

    val seeAllEvent: LiveData<EventsSection>
        get() = seeAllLiveEvent

    fun onRefresh() {
        if (!state.isLoading) {
            // Uses the Refreshing state instead of Loading, so the UI can show the refresh
            // indicator while loading the same data.
            state.update { BaseFragment.State.Refreshing() }

            load()
        }
    }

    private fun buildItems(items: MutableList<FlexibleHolder>) {
        // The list is cleared first, so it reflects only the latest responses and a section
        // disappears when its list comes back empty.
        items.clear()

        // A missing or empty response adds no section. "See more" appears when the server reports
        // more than one page, for example 2 pages of 15 items.
        adminEvents.re?.items?.takeIf { it.isNotEmpty() }?.let { array ->
            val isPaged = adminEvents.re!!.pgs!! > 1
            items.add(SectionHolder(R.string.events_my, seeMore = isPaged, onSeeMoreListener = View.OnClickListener { openMyEvents() }))
            items.add(FlexibleHorizontalHolder(array.map { SimpleEventHolder(it, false) }))
        }

        attendingEvents.re?.items?.takeIf { it.isNotEmpty() }?.let { array ->
            val isPaged = attendingEvents.re!!.pgs!! > 1
            items.add(SectionHolder(R.string.events_my_attending, seeMore = isPaged, onSeeMoreListener = View.OnClickListener { openAttendingEvents() }))
            items.add(FlexibleHorizontalHolder(array.map { SimpleEventHolder(it, false) }))
        }

        interestedEvents.re?.items?.takeIf { it.isNotEmpty() }?.let { array ->
            val isPaged = interestedEvents.re!!.pgs!! > 1

            items.add(SectionHolder(R.string.events_my_interested, seeMore = isPaged, onSeeMoreListener = View.OnClickListener { openInterestedEvents() }))
            items.add(FlexibleHorizontalHolder(array.map { SimpleEventHolder(it, false) }))
        }

        pastEvents.re?.items?.takeIf { it.isNotEmpty() }?.let { array ->
            val isPaged = pastEvents.re!!.pgs!! > 1

            items.add(SectionHolder(R.string.events_my_past, seeMore = isPaged, onSeeMoreListener = View.OnClickListener { openPastEvents() }))
            items.add(FlexibleHorizontalHolder(array.map { SimpleEventHolder(it, false) }))
        }

        // If none of the four lists had events, the screen shows the empty error instead of a
        // blank list.
        if (items.isEmpty()) {
            state.update { BaseFragment.State.Error(BaseFragment.Error.EMPTY) }
        } else {
            state.update { BaseFragment.State.Ready() }
        }
    }

    private fun openMyEvents() {
        // Setting the value notifies the fragment, which opens the full list for this section.
        seeAllLiveEvent.value = EventsSection.MY
    }

    private fun openAttendingEvents() {
        seeAllLiveEvent.value = EventsSection.MY_ATTENDING
    }

    private fun openInterestedEvents() {
        seeAllLiveEvent.value = EventsSection.MY_INTERESTED
    }

    private fun openPastEvents() {
        seeAllLiveEvent.value = EventsSection.MY_PAST
    }

}
