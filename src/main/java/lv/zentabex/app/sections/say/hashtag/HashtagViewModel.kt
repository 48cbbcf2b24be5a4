/*
 * Pages through search results for one hashtag and turns them into feed holders. FeedViewModel
 * asks getMethods for the request for a page. After a successful load, onLoadSuccessful advances
 * the page, records whether more pages exist and rebuilds the item list through updateItems. The
 * model registers with the default EventBus when created and unregisters when cleared.
 */
package lv.zentabex.app.sections.say.hashtag

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import lv.zentabex.api.ApiMethod
import lv.zentabex.api.say.Search
import lv.zentabex.app.sections.common.base.BaseFragment
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.common.feed.FeedViewModel
import org.greenrobot.eventbus.EventBus

class HashtagViewModel(hashtag: String) : FeedViewModel() {

    class Factory(private val hashtag: String) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>) = HashtagViewModel(hashtag) as T
    }

    private val search = Search().apply {
        count = 10
        query = hashtag
        addSelect(FeedViewModel.SELECTS)
    }

    override fun getMethods(page: Int): List<ApiMethod<*>> {
        // One Search object is reused; only its page field changes between requests.
        search.pg = page
        return listOf(search)
    }

    companion object {

        private fun readyState(): BaseFragment.State = BaseFragment.State.Ready()
        private fun loadingState(): BaseFragment.State = BaseFragment.State.Loading()
        private fun refreshingState(): BaseFragment.State = BaseFragment.State.Refreshing()

        private fun emptyState(): BaseFragment.State = BaseFragment.State.Error(BaseFragment.Error.EMPTY)

        private fun updateItems(page: Int, model: HashtagViewModel, items: MutableList<FlexibleHolder>) {
            // Page 1 means a first load or a refresh, so earlier items are dropped; later pages
            // append.
            if (page == 1) items.clear()

            val posts = model.search.re?.posts

            if (posts != null) {
                items.addAll(
                    posts.mapNotNull { FeedViewModel.map(it) }
                )
            }

            // An empty list after a load, for example page 1 with no posts, shows the EMPTY error
            // state.
            if (items.isEmpty()) model.state.update(Companion::emptyState)
            else model.state.update(Companion::readyState)
        }

    }

    init {
        EventBus.getDefault().register(this)
    }

    override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().unregister(this)
    }

    override fun onLoad() {
        if (!state.isLoading && canLoadMore) {
            state.update(Companion::loadingState)
            load()
        }
    }

    override fun onRefresh() {
        // A refresh is ignored while a load is running; otherwise it restarts from page 1.
        if (state.isLoading) return
        state.update(Companion::refreshingState)
        load(1)
    }

    override fun onLoadSuccessful(page: Int) {
        this.page = page.inc()

        // A missing response counts as having no further pages.
        canLoadMore = search.re?.fullPg ?: false

        items.update { updateItems(page, this, it) }
    }

}
