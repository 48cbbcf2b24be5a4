/*
 * Shows a searchable list of movies and returns the one the user taps as the picker result. When
 * the activity is created, it gets a MoviePickerViewModel and observes two values: the movie list
 * and the loading flag. Each list emission replaces the adapter contents with MovieItems, and each
 * loading change adds or removes a loader row at the bottom. Searching and loading more both call
 * getMovies with the current query, and the view model decides whether to restart or fetch the
 * next page.
 */
package lv.zentabex.app.sections.common.picker.movie

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import lv.zentabex.api.kino.struct.Movie
import lv.zentabex.app.R
import lv.zentabex.app.sections.common.picker.base.BasePickerFragment
import lv.zentabex.app.utils.FragmentBuilder
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem

class MoviePickerFragment : BasePickerFragment<Movie>() {

    private lateinit var viewModel: MoviePickerViewModel

    private fun bindViewModel(viewModel: MoviePickerViewModel) {

        // Both observers use the fragment as lifecycle owner, so updates stop once it is
        // destroyed.
        viewModel.getMovies().observe(this, Observer {
            showMovies(this, it)
        })

        viewModel.getLoading().observe(this, Observer {
            onLoadingChanged(this, it)
        })

    }

    override fun getSearchHintResource(): Int {
        return R.string.movie_picker_hint
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoping to the fragment keeps the view model, and the pages it has loaded, across
        // recreation.
        viewModel = ViewModelProvider(this).get(MoviePickerViewModel::class.java)
        bindViewModel(viewModel)

    }

    override fun onClick(item: RecyclerItem<*>) {

        // Only MovieItem clicks produce a result; clicks on any other item type are ignored.
        when (item) {
            is MovieItem -> {
                val movie = item.movie

                onResult(movie)

            }
        }

    }

    override fun onLoadMore(query: String) {

        viewModel.getMovies(query)

    }

    override fun onSearch(query: String) {

        viewModel.getMovies(query)

    }

    companion object {

        @JvmStatic
        fun Builder(): _Builder {
            return _Builder()
        }

        class _Builder :
            FragmentBuilder<MoviePickerFragment>(MoviePickerFragment::class.java) {

            override fun isValid(): Boolean {
                return true
            }

        }

        private fun showMovies(fragment: MoviePickerFragment, list: List<Movie>?) {

            // Clearing first is needed because the view model emits the whole accumulated list
            // each time, not just the new page.
            fragment.adapter.clear()

            // A null list leaves the adapter empty.
            fragment.adapter.addAll(list?.map { MovieItem(it) } ?: emptyList())

        }

        private fun onLoadingChanged(fragment: MoviePickerFragment, b: Boolean?) {

            // The loader change is posted to the list's message queue instead of being applied
            // during the observer callback.
            fragment.recyclerView.post { updateLoader(b, fragment) }

        }

        private fun updateLoader(b: Boolean?, fragment: MoviePickerFragment) {

            // A null value counts as not loading.
            if (b == true) {
                fragment.adapter.addLoaderBottom()
            } else {
                fragment.adapter.removeLoaderBottom()
            }

        }

    }

}
