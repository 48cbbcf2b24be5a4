/*
 * Loads one event feed page by page and keeps its rows and loading state for
 * EventsSectionFragment. The section fixes which GetList request is used. The same request object
 * is reused for every page, with only its page number changed in getMethods. onLoad appends the
 * next page, onRefresh reloads from page 1, and onLoadSuccessful updates the paging state and the
 * rows.
 */
package lv.zentabex.app.sections.events.section

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import lv.zentabex.api.ApiMethod
import lv.zentabex.api.event.GetActualEvents
import lv.zentabex.api.event.GetFriendEvents
import lv.zentabex.api.event.GetList
import lv.zentabex.api.event.GetMyAttendingEvents
import lv.zentabex.api.event.GetMyEvents
import lv.zentabex.api.event.GetMyInterestedEvents
import lv.zentabex.api.event.GetMyPastEvents
import lv.zentabex.api.event.GetSevenDaysEvents
import lv.zentabex.api.event.GetTodayEvents
import lv.zentabex.app.sections.common.base.BaseApiViewModel
import lv.zentabex.app.sections.common.base.BaseFragment
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.events.holders.SimpleEventHolder

class EventsSectionViewModel(section: EventsSection) : BaseApiViewModel() {

    private val request: GetList =
        when (section) {
            EventsSection.ACTUAL -> GetActualEvents()
            EventsSection.TODAY -> GetTodayEvents()
            EventsSection.SEVEN_DAY -> GetSevenDaysEvents()
            EventsSection.FRIEND -> GetFriendEvents()
            EventsSection.MY -> GetMyEvents()
            EventsSection.MY_ATTENDING -> GetMyAttendingEvents()
            EventsSection.MY_INTERESTED -> GetMyInterestedEvents()
            EventsSection.MY_PAST -> GetMyPastEvents()
        }

    init {
        request.apply {
            // Each page holds up to 15 events.
            count = 15
            addSelect(SimpleEventHolder.getSelects())
        }
    }

    override fun getMethods(page: Int): List<ApiMethod<*>> {
        request.pg = page
        return listOf(request)
    }

    override fun onLoad() {
        // Skips the call while a request is in flight or after the last page, so repeated scroll
        // callbacks don't stack loads.
        if (!state.isLoading && canLoadMore) {
            state.update { makeLoadingState() }
            load()
        }
    }

    override fun onLoadSuccessful(page: Int) {
        // Worked case: the reply reports 3 pages and page 3 just loaded, so the next page is 4 and
        // canLoadMore becomes false. With no reply, the elvis gives 0, which also stops paging.
        this.page = page + 1
        canLoadMore = request.re?.pgs ?: 0 > page
        items.update { items -> appendItems(this@EventsSectionViewModel, items, page) }
        state.update { makeReadyState() }
    }

    fun onRefresh() {
        // Refresh doesn't check canLoadMore, so it still works after the last page was reached.
        if (!state.isLoading) {
            state.update { makeRefreshingState() }
            load(1)
        }
    }

    companion object {

        private fun appendItems(viewModel: EventsSectionViewModel, destination: MutableList<FlexibleHolder>, page: Int) {
            // Page 1 replaces the list, which is how a refresh drops old rows; later pages append.
            // A null event entry throws at the !! below.
            if (page == 1) {
                destination.clear()
            }

            viewModel.request.re?.items?.forEach { event ->
                destination += SimpleEventHolder(event!!, true)
            }
        }

        private fun makeReadyState(): BaseFragment.State {
            return BaseFragment.State.Ready()
        }

        private fun makeRefreshingState(): BaseFragment.State {
            return BaseFragment.State.Refreshing()
        }

        private fun makeLoadingState(): BaseFragment.State {
            return BaseFragment.State.Loading()
        }

    }

    class Factory(private val section: EventsSection) : ViewModelProvider.NewInstanceFactory() {

        /**
         * modelClass is ignored, so this factory only ever builds EventsSectionViewModel.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return EventsSectionViewModel(section) as T
        }

    }

}
