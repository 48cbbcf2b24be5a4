/*
 * Pages through one of four movie API lists, chosen once by section, and turns each page into
 * MovieHolder rows. One ApiMethod instance is reused: getMethods writes the page number into it,
 * the base class loads it, and onLoadSuccessful reads its result to decide whether paging
 * continues and to update items. Both onLoad and onRefresh check state.isLoading before starting a
 * request.
 */
package lv.zentabex.app.sections.cinema.section

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import lv.zentabex.api.ApiMethod
import lv.zentabex.api.kino.CurrentlyPlaying
import lv.zentabex.api.kino.FriendRecommended
import lv.zentabex.api.kino.Recommended
import lv.zentabex.api.kino.Upcoming
import lv.zentabex.api.kino.select.FriendRecommendSelect
import lv.zentabex.api.kino.select.FriendRecommendedReSelect
import lv.zentabex.api.kino.select.MoviesSelect
import lv.zentabex.api.kino.select.RecommendedReSelect
import lv.zentabex.app.sections.cinema.holders.MovieHolder
import lv.zentabex.app.sections.common.base.BaseApiViewModel
import lv.zentabex.app.sections.common.base.BaseFragment

class MoviesSectionViewModel(
	section: MoviesSection
	): BaseApiViewModel() {

	private val method: ApiMethod<*>

	init {
		// Every list asks for 15 movies per page and selects the fullPg flag used to stop paging.
		method = when(section) {
			MoviesSection.FRIEND_RECOMMEND -> FriendRecommended().also {
				it.count = 15
				it.addSelect(
					FriendRecommendSelect().movie(),
					FriendRecommendedReSelect().movies().fullPg())
			}
			MoviesSection.CURRENTLY_PLAYING -> CurrentlyPlaying().also {
				it.count = 15
				it.addSelect(MoviesSelect().movies().fullPg())
			}
			MoviesSection.RECOMMENDED -> Recommended().also {
				it.count = 15
				it.addSelect(RecommendedReSelect().movies().fullPg())
			}
			MoviesSection.UPCOMING -> Upcoming().also {
				it.count = 15
				it.addSelect(MoviesSelect().movies().fullPg())
			}
		}
		// The holder's own fields are added to whichever method was chosen.
		method.addSelect(MovieHolder.getSelects())
	}

	private fun updateItems(page: Int, model: MoviesSectionViewModel, items: MutableCollection<in MovieHolder>) {
		// the first page replaces the current list
		if (page == 1) {
			items.clear()
		}
		// FriendRecommended entries wrap each movie, so they are unwrapped; a null result adds
		// nothing.
		val movies = when(model.method) {
			is FriendRecommended -> model.method.re?.movies?.map { it.movie }
			is CurrentlyPlaying -> model.method.re?.movies
			is Recommended -> model.method.re?.movies
			is Upcoming -> model.method.re?.movies
			else -> emptyList()
		}
		movies?.map(::MovieHolder)?.let { items.addAll(it) }
	}

	/**
	 * The same method object is mutated, so its page is set right before each load.
	 */
	override fun getMethods(page: Int): List<ApiMethod<*>> = listOf(method.also {
		when(it) {
			is FriendRecommended -> it.pg = page
			is CurrentlyPlaying -> it.pg = page
			is Recommended -> it.pg = page
			is Upcoming -> it.pg = page
		}
	})

	override fun onLoad() {
		if (!state.isLoading && canLoadMore) {
			state.update { loadingState }
			load()
		}
	}

	override fun onLoadSuccessful(page: Int) {
		// Loading page 2 makes the next request ask for page 3.
		this.page = page + 1
		// Paging goes on only while the response reports fullPg as true; a missing response stops
		// it.
		canLoadMore = when(method) {
			is FriendRecommended -> method.re?.fullPg == true
			is CurrentlyPlaying -> method.re?.fullPg == true
			is Recommended -> method.re?.fullPg == true
			is Upcoming -> method.re?.fullPg == true
			else -> false
		}
		this.items.update { updateItems(page, this, it) }
		state.update { readyState }
	}

	/**
	 * Each read returns a new State object.
	 */
	private val loadingState: BaseFragment.State get() = BaseFragment.State.Loading()
	private val refreshingState: BaseFragment.State get() = BaseFragment.State.Refreshing()
	private val readyState: BaseFragment.State get() = BaseFragment.State.Ready()

	fun onRefresh() {
		if (!state.isLoading) {
			state.update { refreshingState }
			// Restarting at page 1 makes updateItems clear the list before adding the fresh rows.
			load(1)
		}
	}

	class Factory(private val section: MoviesSection) : ViewModelProvider.NewInstanceFactory() {

		override fun <T : ViewModel> create(modelClass: Class<T>): T {
			// The cast is unchecked because this factory returns MoviesSectionViewModel whatever
			// modelClass is asked for.
			@Suppress("UNCHECKED_CAST")
			return MoviesSectionViewModel(section) as T
		}
	}
}
