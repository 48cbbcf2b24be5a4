/*
 * Loads the top list page by page with one reused GetTopAll request and turns each returned item
 * into a SayTopHolder. A refresh starts again at page 1, and load-more continues from the stored
 * page; both are ignored while a load is running. More pages are allowed only while the server's
 * page total is above the page just loaded.
 */
package lv.zentabex.app.sections.say.tabs.top

import lv.zentabex.api.ApiMethod
import lv.zentabex.api.say.GetTopAll
import lv.zentabex.app.sections.common.base.BaseApiViewModel
import lv.zentabex.app.sections.common.base.BaseFragment
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.say.holders.SayTopHolder

class TopViewModel : BaseApiViewModel() {

    private val topAllRequest = GetTopAll().apply {
        addSelect(SayTopHolder.getSelects())
    }

    fun onRefresh() {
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
        // For example, pgs 3 after page 2 gives true, and pgs 3 after page 3 gives false; a
        // missing reply counts as 0, so paging stops.
        canLoadMore = (topAllRequest.re?.pgs ?: 0) > page

        items.update { applyItems(page, it) }
    }

    override fun getMethods(page: Int): List<ApiMethod<*>> {
        topAllRequest.pg = page
        return listOf(topAllRequest)
    }

    private fun applyItems(page: Int, items: MutableList<FlexibleHolder>) = apply {
        if (page == 1) items.clear()

        // Every returned item becomes a row; unlike the feed tabs, no item is filtered out here.
        topAllRequest.re?.items?.map(::SayTopHolder)?.also(items::addAll)

        if (items.isEmpty()) state.update { BaseFragment.State.Error(BaseFragment.Error.EMPTY) }
        else state.update { BaseFragment.State.Ready() }
    }

}
