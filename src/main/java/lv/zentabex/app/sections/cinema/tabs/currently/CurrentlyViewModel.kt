/*
 * Pages through currently playing movies with one CurrentlyPlaying request that is reused for
 * every page, with its pg field moved to the wanted page before each load. onLoad and onRefresh
 * set a loading or refreshing state and start a load only when none is running. onLoadSuccessful
 * then moves to the next page, decides whether more pages exist and merges the returned movies
 * into items.
 */
package lv.zentabex.app.sections.cinema.tabs.currently

import lv.zentabex.api.ApiMethod
import lv.zentabex.api.kino.CurrentlyPlaying
import lv.zentabex.api.kino.select.MoviesSelect
import lv.zentabex.api.kino.struct.Movie
import lv.zentabex.app.sections.cinema.holders.MovieHolder
import lv.zentabex.app.sections.common.base.BaseApiViewModel
import lv.zentabex.app.sections.common.base.BaseFragment
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder

class CurrentlyViewModel : BaseApiViewModel() {

    /**
     * Shared by every page, so its re holds only the response of the most recent load.
     */
    private val currentlyPlaying = CurrentlyPlaying()

    init {
        currentlyPlaying.pg = 1
        // Asks for 15 movies per page.
        currentlyPlaying.count = 15
        currentlyPlaying.addSelect(MoviesSelect().movies().fullPg())
        currentlyPlaying.addSelect(MovieHolder.getSelects())
    }

    override fun getMethods(page: Int): List<ApiMethod<*>> {
        currentlyPlaying.pg = page
        return listOf(currentlyPlaying)
    }

    override fun onLoad() {
        if (!state.isLoading && canLoadMore) {
            state.update(loadingState())
            load()
        }
    }

    override fun onLoadSuccessful(page: Int) {
        // Next page to fetch: after page 1 succeeds, page becomes 2.
        this.page = page + 1
        // A missing response or a fullPg other than true blocks later onLoad calls.
        canLoadMore = currentlyPlaying.re?.fullPg == true
        items.update(addMoviesToItems(page, this))
        state.update(loadedState())
    }

    fun onRefresh() {
        if (!state.isLoading) {
            state.update(refreshingState())
            // Page 1 makes addMoviesToItems clear the list, so a refresh replaces the items
            // instead of appending to them.
            load(1)
        }
    }

    companion object {

        // The first page replaces the current items, later pages are appended
        private fun addMoviesToItems(page: Int, model: CurrentlyViewModel): (MutableList<FlexibleHolder>) -> Unit = { items ->
            if (page == 1) items.clear()
            model.currentlyPlaying.re?.movies?.let(movies(items))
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
