/*
 * Pages through the movies of one selection with a single request object that is reused and only
 * has its page number rewritten before each load. onLoad and onRefresh check the loading state,
 * set Loading or Refreshing and start load. onLoadSuccessful then advances the page, reads from
 * the response whether more pages remain, and merges the movies into the item list.
 */
package lv.zentabex.app.sections.cinema.selection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import lv.zentabex.api.kino.GetSelectionMovies
import lv.zentabex.api.kino.select.MoviesSelect
import lv.zentabex.app.sections.cinema.holders.MovieHolder
import lv.zentabex.app.sections.common.base.BaseApiViewModel
import lv.zentabex.app.sections.common.base.BaseFragment
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.api.ApiMethod

class SelectionViewModel(selectionId: Int) : BaseApiViewModel() {

    private val movieRequest = GetSelectionMovies()

    init {
        movieRequest.selectionId = selectionId
        // Page size: each request asks for 15 movies.
        movieRequest.count = 15
        movieRequest.addSelect(MoviesSelect().movies().fullPg())
        movieRequest.addSelect(MovieHolder.getSelects())
    }

    override fun getMethods(page: Int): List<ApiMethod<*>> {
        // Because the same request is reused, its response stays readable afterwards in
        // onLoadSuccessful and addMovies.
        movieRequest.pg = page
        return listOf(movieRequest)
    }

    override fun onLoad() {
        // Does nothing while a load is running or after the last response reported no further
        // pages.
        if (!state.isLoading && canLoadMore) {
            state.update { BaseFragment.State.Loading() }
            load()
        }
    }

    override fun onLoadSuccessful(page: Int) {
        // For example, a successful page 2 makes the next load request page 3.
        this.page = page + 1
        // A missing response or flag counts as no more pages.
        canLoadMore = movieRequest.re?.fullPg == true
        items.update { addMovies(page, it) }
        state.update { BaseFragment.State.Ready() }
    }

    fun onRefresh() {
        // Unlike onLoad, this ignores canLoadMore, so refreshing still works after the end was
        // reached; it restarts from page 1.
        if (!state.isLoading) {
            state.update { BaseFragment.State.Refreshing() }
            load(1)
        }
    }

    private fun addMovies(page: Int, items: MutableList<FlexibleHolder>) {
        // Page 1 replaces the list and later pages append; null movies leave the list unchanged
        // after that step.
        if (page == 1) items.clear()
        movieRequest.re?.movies?.map { MovieHolder(it) }?.let { items.addAll(it) }
    }

    class Factory(private val selectionId: Int) : ViewModelProvider.NewInstanceFactory() {

        /**
         * Returns a SelectionViewModel whatever modelClass is requested.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return SelectionViewModel(selectionId) as T
        }
    }
}
