/*
 * Pages through the favorites feed ten posts at a time with one reused GetFavorites request. A
 * refresh asks for page 1 and load-more asks for the stored next page, and both are ignored while
 * a load is running. Each success moves the page counter on and keeps paging only while the server
 * reports a full page. It then merges the mapped posts into the shared item list, where an empty
 * result becomes the EMPTY error state.
 */
package lv.zentabex.app.sections.say.tabs.favorites

import lv.zentabex.api.ApiMethod
import lv.zentabex.api.say.GetFavorites
import lv.zentabex.app.sections.common.base.BaseFragment
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.common.feed.FeedViewModel

import org.greenrobot.eventbus.EventBus

class FavoritesViewModel : FeedViewModel() {

    /**
     * The same request object serves every page: getMethods only sets its page number, and
     * onLoadSuccessful reads the reply back from its re field.
     */
    private val favoritesRequest =
        GetFavorites().apply {
            count = 10
            addSelect(SELECTS)
        }

    init {
        EventBus.getDefault().register(this)
    }

    override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().unregister(this)
    }

    override fun onRefresh() {
        if (state.isLoading) return

        state.update { BaseFragment.State.Refreshing() }
        load(1)
    }

    override fun onLoad() {
        if (state.isLoading) return
        if (!canLoadMore) return

        state.update { BaseFragment.State.Loading() }
        load()
    }

    override fun onLoadSuccessful(page: Int) {
        this.page = page + 1
        // A missing reply counts as not full, so paging stops.
        canLoadMore = favoritesRequest.re?.fullPg ?: false

        items.update { applyItems(page, it) }
    }

    override fun getMethods(page: Int): List<ApiMethod<*>> {
        favoritesRequest.pg = page
        return listOf(favoritesRequest)
    }

    private fun applyItems(page: Int, items: MutableList<FlexibleHolder>) = apply {
        if (page == 1) items.clear()

        // Posts that map turns into null are dropped rather than shown.
        favoritesRequest.re?.posts?.mapNotNull(::map)?.also(items::addAll)

        if (items.isEmpty()) state.update { BaseFragment.State.Error(BaseFragment.Error.EMPTY) }
        else state.update { BaseFragment.State.Ready() }
    }

}
