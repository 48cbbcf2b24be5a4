/*
 * Pages through the say feed for one date with a GetDateFeed request that asks for ten posts at a
 * time. getMethods sets the page before each load. onLoadSuccessful advances the page, replaces
 * the list on page one, and sets the state to Ready or to the empty error.
 */
package lv.zentabex.app.sections.say.date

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import lv.zentabex.api.ApiMethod
import lv.zentabex.api.say.GetDateFeed
import lv.zentabex.app.sections.common.base.BaseFragment
import lv.zentabex.app.sections.common.feed.FeedViewModel

import org.greenrobot.eventbus.EventBus

class SayDateViewModel(date: String) : FeedViewModel() {

    private val feed = GetDateFeed().apply {
        count = 10
        this.date = date
        addSelect(FeedViewModel.SELECTS)
    }

    init {
        // The model stays registered for its whole life and is unregistered in onCleared; without
        // that pairing the default bus keeps the model alive.
        EventBus.getDefault().register(this)
    }

    override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().unregister(this)
    }

    override fun getMethods(page: Int): List<ApiMethod<*>> {
        feed.pg = page
        return listOf(feed)
    }

    override fun onLoad() {
        if (!state.isLoading && canLoadMore) {
            state.update { BaseFragment.State.Loading() }
            load()
        }
    }

    override fun onRefresh() {
        if (!state.isLoading) {
            state.update { BaseFragment.State.Refreshing() }
            load(1)
        }
    }

    override fun onLoadSuccessful(page: Int) {
        this.page = page + 1
        // More pages are fetched only while the response reports a full page.
        canLoadMore = feed.re?.fullPg == true
        items.update {
            if (page == 1) {
                it.clear()
            }
            // Posts that map to null are dropped, so a page can add fewer than ten items.
            val posts = feed.re?.posts?.map { post -> FeedViewModel.map(post) }?.filterNotNull() ?: listOf()
            it.addAll(posts)
            if (it.isEmpty()) {
                state.update { BaseFragment.State.Error(BaseFragment.Error.EMPTY) }
            } else {
                state.update { BaseFragment.State.Ready() }
            }
        }
    }

    class Factory(private val date: String) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SayDateViewModel(date) as T
        }

    }

}
