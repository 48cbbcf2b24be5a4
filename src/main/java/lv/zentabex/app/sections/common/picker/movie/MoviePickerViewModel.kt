/*
 * Loads movies for the picker in pages of ten. An empty or null query loads currently playing
 * titles, and any other query runs a search. getMovies is the single entry point: a changed query
 * cancels pending calls and resets loading, and while a call is in flight further calls return
 * without a request. Each source keeps its own accumulated list, next page and has-more flag.
 * Success callbacks append the page and publish the whole list through the shared movies value,
 * while error callbacks only clear the loading flag.
 */
package lv.zentabex.app.sections.common.picker.movie

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import lv.zentabex.api.ApiSelect
import lv.zentabex.api.base.select.ImageSelect
import lv.zentabex.api.kino.CurrentlyPlaying
import lv.zentabex.api.kino.Search
import lv.zentabex.api.kino.select.GenreSelect
import lv.zentabex.api.kino.select.MovieSelect
import lv.zentabex.api.kino.select.MoviesSelect
import lv.zentabex.api.kino.struct.Movie
import lv.zentabex.api.kino.struct.Movies
import lv.zentabex.app.App
import lv.zentabex.app.data.remote.api.RequestReference

class MoviePickerViewModel : ViewModel() {

    private var lastQuery: String? = null

    /**
     * Fields requested on every call: the page count, each movie's display fields, translated
     * genre names and large images.
     */
    private val selects: List<ApiSelect> = listOf(
        MoviesSelect().movies().pgs(),
        MovieSelect()
            .id()
            .title()
            .titleOriginal()
            .year()
            .genres()
            .imdbRating()
            .picture()
            .cover(),
        GenreSelect().nameTranslated(),
        ImageSelect().large()
    )
    /**
     * Holds the calls in flight, so a query change or onCleared can cancel them together.
     */
    private val requests = RequestReference()
    private val movies = MutableLiveData<List<Movie>>()

    /**
     * Search state is reset only when the query changes; playing state is never reset, so
     * returning to an empty query continues from pages already loaded.
     */
    private val searchResults = arrayListOf<Movie>()
    private var searchPage = 1
    private var searchHasMore = true

    private val playingMovies = arrayListOf<Movie>()
    private var playingPage = 1
    private var playingHasMore = true

    private val loading = MutableLiveData<Boolean>()

    init {
        // These start non-null so observers get a value at once and the first call passes the
        // loading check.
        movies.value = ArrayList()
        loading.value = false
    }

    private fun loadCurrentlyPlaying(page: Int) {

        val currentlyPlaying = CurrentlyPlaying()

        currentlyPlaying.count = 10
        currentlyPlaying.pg = page
        currentlyPlaying.addSelect(selects)

        currentlyPlaying.setOnSuccessListener { onPlayingLoaded(this, page, it) }

        currentlyPlaying.setOnErrorListener { onPlayingError(this, it) }

        requests.add(App.instance.call(currentlyPlaying))

    }

    private fun searchMovies(query: String, page: Int) {

        val search = Search()

        search.count = 10
        search.pg = page
        search.query = query
        search.addSelect(selects)

        search.setOnSuccessListener { onSearchLoaded(this, page, it) }

        search.setOnErrorListener { onSearchError(this, it) }

        requests.add(App.instance.call(search))

    }

    fun getLoading(): LiveData<Boolean> {

        return loading

    }

    fun getMovies(query: String? = null): LiveData<List<Movie>> {

        // Null and empty count as different queries here, so switching between them counts as a
        // change.
        val queryChanged = query != lastQuery
        if (queryChanged) {
            lastQuery = query
            loading.value = false
            requests.cancel()
        }

        // Repeated calls with the same query during a load send nothing, so a page is not fetched
        // twice.
        if (loading.value == true) {
            return movies
        }

        // A search runs when more pages remain or the query is new, since searchHasMore may still
        // be false from an earlier query; a finished search with the same query does nothing.
        if (query.isNullOrEmpty().not() && (searchHasMore || queryChanged)) {

            if (queryChanged) {
                searchPage = 1
                searchHasMore = true
                searchResults.clear()
            }

            loading.value = true

            searchMovies(query!!, searchPage)

        } else if (query.isNullOrEmpty()) {

            if (playingHasMore) {
                loading.value = true

                loadCurrentlyPlaying(playingPage)
            } else {
                // All playing pages are already loaded, so the cached list is republished without
                // a request.
                movies.value = playingMovies
            }

        }

        return movies

    }

    override fun onCleared() {
        super.onCleared()

        requests.cancel()

    }

    companion object {

        /**
         * Example: with pgs 3, loading page 2 gives 3 <= 3, so more remain; page 3 gives 4 <= 3,
         * which ends paging. A null pgs is treated as 0, which also ends paging.
         */
        private fun onPlayingLoaded(model: MoviePickerViewModel, page: Int, movies: Movies) {

            model.loading.value = false
            model.playingPage++
            model.playingHasMore = page + 1 <= movies.pgs ?: 0
            model.playingMovies.addAll(movies.movies)

            model.movies.value = model.playingMovies

        }

        /**
         * Page and has-more are left unchanged, so the next call retries the same page.
         */
        private fun onPlayingError(model: MoviePickerViewModel, error: String) {

            model.loading.value = false

        }

        /**
         * Uses the same paging rule as the playing list.
         */
        private fun onSearchLoaded(model: MoviePickerViewModel, page: Int, movies: Movies) {

            model.loading.value = false
            model.searchPage++
            model.searchHasMore = page + 1 <= movies.pgs ?: 0
            model.searchResults.addAll(movies.movies)

            model.movies.value = model.searchResults

        }

        private fun onSearchError(model: MoviePickerViewModel, error: String) {

            model.loading.value = false

        }

    }

}
