/*
 * Loads four short movie lists (friend recommendations, currently playing, recommended and
 * upcoming) and turns them into one list of section headers, each followed by its movie cards. The
 * requests are set up once, with page 1, a count of 4 and MovieHolder's selects added. getMethods
 * supplies the requests, and onLoadSuccessful rebuilds items from their results and marks the
 * state ready. onLoad loads only once, while onRefresh reloads page 1 whenever no load is running.
 * A header's see-all tap posts a MoviesSection on seeAllEvent, which the fragment opens.
 */
package lv.zentabex.app.sections.cinema.tabs.actual

import android.view.View
import androidx.lifecycle.LiveData
import lv.zentabex.api.ApiMethod
import lv.zentabex.api.kino.CurrentlyPlaying
import lv.zentabex.api.kino.FriendRecommended
import lv.zentabex.api.kino.Recommended
import lv.zentabex.api.kino.Upcoming
import lv.zentabex.api.kino.select.FriendRecommendSelect
import lv.zentabex.api.kino.select.FriendRecommendedReSelect
import lv.zentabex.api.kino.select.MoviesSelect
import lv.zentabex.api.kino.select.RecommendedReSelect
import lv.zentabex.app.R
import lv.zentabex.app.sections.cinema.holders.MovieHolder
import lv.zentabex.app.sections.cinema.section.MoviesSection
import lv.zentabex.app.sections.common.base.BaseApiViewModel
import lv.zentabex.app.sections.common.base.BaseFragment
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.common.base.adapter.holder.SectionHolder
import lv.zentabex.app.utils.viewmodel.SingleLiveEvent

class ActualViewModel : BaseApiViewModel() {

    // --- STATIC ---

    companion object {

        /**
         * Clears the list and rebuilds it in place, in a fixed display order that differs from the
         * request order in getMethods. A section whose result is missing or has no movies is left
         * out, header included. Otherwise it adds one header and one card per movie, so two filled
         * sections with 4 and 3 movies give 9 items.
         */
        private fun buildItems(model: ActualViewModel, items: MutableList<FlexibleHolder>) {
            with(items) {
                clear()
                // Build friends recommended list.
                model.friendRecommended.re?.run {
                    movies?.takeIf { movies -> movies.isNotEmpty() }?.also { movies ->
                        add(SectionHolder(
                                titleTextResource = R.string.cinema_friends_recommended,
                                seeMore = true,
                                onSeeMoreListener = View.OnClickListener { v -> openFriendRecommended(model, v) }
                        ))
                        // Friend recommendation entries wrap their movie, so each is unwrapped
                        // through .movie; the other three results hold movies directly.
                        addAll(movies.map { it.movie }.map { MovieHolder(it) })
                    }
                }
                // Build currently playing list.
                model.currentlyPlaying.re?.run {
                    movies?.takeIf { movies -> movies.isNotEmpty() }?.also { movies ->
                        add(SectionHolder(
                                titleTextResource = R.string.cinema_tab_currently,
                                seeMore = true,
                                onSeeMoreListener = View.OnClickListener { v -> openCurrentlyPlaying(model, v) }
                        ))
                        addAll(movies.map { MovieHolder(it) })
                    }
                }
                // Build recommended list.
                model.recommended.re?.run {
                    movies?.takeIf { movies -> movies.isNotEmpty() }?.also { movies ->
                        add(SectionHolder(
                                titleTextResource = R.string.cinema_recommended,
                                seeMore = true,
                                onSeeMoreListener = View.OnClickListener { v -> openRecommended(model, v) }
                        ))
                        addAll(movies.map { MovieHolder(it) })
                    }
                }
                // Build upcoming.
                model.upcoming.re?.run {
                    movies?.takeIf { movies -> movies.isNotEmpty() }?.also { movies ->
                        add(SectionHolder(
                                titleTextResource = R.string.cinema_tab_upcoming,
                                seeMore = true,
                                onSeeMoreListener = View.OnClickListener { v -> openUpcoming(model, v) }
                        ))
                        addAll(movies.map { MovieHolder(it) })
                    }
                }
            }
        }

        /**
         * Each see-all handler posts its section on seeAllEventData, which the fragment observes
         * so it can open that section.
         */
        private fun openFriendRecommended(model: ActualViewModel, view: View) {
            model.seeAllEventData.value = MoviesSection.FRIEND_RECOMMEND
        }

        private fun openCurrentlyPlaying(model: ActualViewModel, view: View) {
            model.seeAllEventData.value = MoviesSection.CURRENTLY_PLAYING
        }

        private fun openRecommended(model: ActualViewModel, view: View) {
            model.seeAllEventData.value = MoviesSection.RECOMMENDED
        }

        private fun openUpcoming(model: ActualViewModel, view: View) {
            model.seeAllEventData.value = MoviesSection.UPCOMING
        }

        /**
         * Each state change creates a new state object.
         */
        private fun loadingState() = BaseFragment.State.Loading()
        private fun refreshingState() = BaseFragment.State.Refreshing()
        private fun readyState() = BaseFragment.State.Ready()
    }

    // --- API ---

    private val friendRecommended = FriendRecommended().apply {
        pg = 1
        count = 4
        // Besides its own selects, this request also gets MovieHolder's selects in init.
        addSelect(FriendRecommendSelect().movie(), FriendRecommendedReSelect().movies())
    }

    private val currentlyPlaying = CurrentlyPlaying().apply {
        pg = 1
        count = 4
        addSelect(MoviesSelect().movies())
    }

    private val recommended = Recommended().apply {
        pg = 1
        count = 4
        addSelect(RecommendedReSelect().movies())
    }

    private val upcoming = Upcoming().apply {
        pg = 1
        count = 4
        addSelect(MoviesSelect().movies())
    }

    init {
        // Property initializers and init blocks run in declaration order, so the four requests
        // above already exist here. Each one also gets the selects MovieHolder needs for a card.
        listOf(friendRecommended, currentlyPlaying, recommended, upcoming).forEach { method ->
            method.addSelect(MovieHolder.getSelects())
        }
    }

    // Messages.
    private val seeAllEventData = SingleLiveEvent<MoviesSection?>()
    /**
     * Exposed read-only, so only this view model can post see-all events.
     */
    val seeAllEvent: LiveData<MoviesSection?> get() = seeAllEventData

    // --- API METHODS ---

    override fun getMethods(page: Int): List<ApiMethod<*>> = listOf(
            recommended, friendRecommended, upcoming, currentlyPlaying
    )

    // --- UTILS ---

    override fun onLoad() {
        // Does nothing while a load is running, or after the first successful load, because
        // onLoadSuccessful clears canLoadMore.
        if (!state.isLoading && canLoadMore) {
            state.update { loadingState() }
            load()
        }
    }

    override fun onLoadSuccessful(page: Int) {
        // All four lists come in one page, so there is nothing further to load, and only onRefresh
        // reloads after this.
        canLoadMore = false
        items.update { items -> buildItems(this, items) }
        state.update { readyState() }
    }

    fun onRefresh() {
        if (!state.isLoading) {
            state.update { refreshingState() }
            // Refresh ignores canLoadMore and reloads page 1, so it still works after the first
            // load has switched onLoad off.
            load(1)
        }
    }
}
