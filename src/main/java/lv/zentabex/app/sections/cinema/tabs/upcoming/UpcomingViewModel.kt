/*
 * Pages through upcoming movies with a single Upcoming request that is reused, with its pg set to
 * the wanted page in getMethods before each load. A load starts from onLoad only while more pages
 * remain, or from onRefresh at page 1, and neither starts while another load runs.
 * onLoadSuccessful moves to the next page and adds the returned movies to items.
 */
package lv.zentabex.app.sections.cinema.tabs.upcoming

import lv.zentabex.api.ApiMethod
import lv.zentabex.api.kino.Upcoming
import lv.zentabex.api.kino.select.MoviesSelect
import lv.zentabex.api.kino.struct.Movie
import lv.zentabex.app.sections.cinema.holders.MovieHolder
import lv.zentabex.app.sections.common.base.BaseApiViewModel
import lv.zentabex.app.sections.common.base.BaseFragment
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder

class UpcomingViewModel : BaseApiViewModel() {

    /**
     * One request shared by all pages; onLoadSuccessful reads its re for the latest response.
     */
    private val upcoming = Upcoming()

    init {
        upcoming.pg = 1
        upcoming.count = 15
        upcoming.addSelect(MoviesSelect().movies().fullPg())
        upcoming.addSelect(MovieHolder.getSelects())
    }

    /**
     * Only pg changes between pages, because the same request object is returned each time.
     */
    override fun getMethods(page: Int): List<ApiMethod<*>> {
        upcoming.pg = page
        return listOf(upcoming)
    }

    override fun onLoad() {
        if (!state.isLoading && canLoadMore) {
            state.update(loadingState())
            load()
        }
    }

    override fun onLoadSuccessful(page: Int) {
        this.page = page + 1
        // More pages are expected only when the response reports fullPg as true; a null response
        // ends paging.
        canLoadMore = upcoming.re?.fullPg == true
        items.update(addMoviesToItems(page, this))
        state.update(loadedState())
    }

    fun onRefresh() {
        if (!state.isLoading) {
            state.update(refreshingState())
            // Loading page 1 makes addMoviesToItems clear the list before it adds the fresh
            // movies.
            load(1)
        }
    }

    companion object {

        // The first page replaces the current items, later pages are appended
        private fun addMoviesToItems(page: Int, model: UpcomingViewModel): (MutableList<FlexibleHolder>) -> Unit = { items ->
            if (page == 1) items.clear()
            model.upcoming.re?.movies?.let(movies(items))
            when {
                items.isEmpty() -> model.state.update(emptyErrorState())
                else -> model.state.update(readyState())
            }
        }

        private fun readyState(): () -> BaseFragment.State = { BaseFragment.State.Ready() }

        private fun loadingState(): () -> BaseFragment.State = { BaseFragment.State.Loading() }

        private fun loadedState(): () -> BaseFragment.State = { BaseFragment.State.Ready() }

        private fun refreshingState(): () -> BaseFragment.State = { BaseFragment.State.Refreshing() }

        private fun emptyErrorState(): () -> BaseFragment.State = { BaseFragment.State.Error(BaseFragment.Error.EMPTY) }

        private fun movies(items: MutableList<FlexibleHolder>): (List<Movie>) -> Unit = { movies -> items.addAll(movies.map { MovieHolder(it) }) }
    }
}
