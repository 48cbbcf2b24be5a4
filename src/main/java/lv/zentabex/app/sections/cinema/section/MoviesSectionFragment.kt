/*
 * Shows one movie section as a screen hosted by FragmentActivity. The builder stores the section's
 * enum name under SECTION_KEY, and the fragment reads it back from its arguments to pick a title
 * and create a view model. Load-more and refresh callbacks are passed straight to that view model.
 */
package lv.zentabex.app.sections.cinema.section

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import lv.zentabex.app.FragmentActivity
import lv.zentabex.app.R
import lv.zentabex.app.sections.cinema.tabs.MoviesFragment
import lv.zentabex.app.sections.common.base.functional.fragment.ActivityTitleFeature
import lv.zentabex.app.sections.common.base.functional.fragment.OnLoadMoreFeature
import lv.zentabex.app.sections.common.base.functional.fragment.OnRefreshFeature
import lv.zentabex.app.utils.ArgumentNotFoundException

class MoviesSectionFragment : MoviesFragment<MoviesSectionViewModel>(), OnLoadMoreFeature.Callback, OnRefreshFeature.Callback, ActivityTitleFeature.Callback {

	/**
	 * A missing key throws ArgumentNotFoundException, and a name that matches no constant makes
	 * valueOf throw IllegalArgumentException.
	 */
	private val section by lazy { requireArguments().getString(SECTION_KEY).let { MoviesSection.valueOf(it ?: throw ArgumentNotFoundException("$SECTION_KEY not found")) } }

	/**
	 * Keyed by section name, so each section gets its own view model instance within this
	 * fragment's store.
	 */
	override fun onCreateViewModel() = ViewModelProvider(this, MoviesSectionViewModel.Factory(section)).get(section.name, MoviesSectionViewModel::class.java)

	override val title get() = getString(when(section) {
		MoviesSection.FRIEND_RECOMMEND -> R.string.cinema_friends_recommended
		MoviesSection.CURRENTLY_PLAYING -> R.string.cinema_tab_currently
		MoviesSection.RECOMMENDED -> R.string.cinema_recommended
		MoviesSection.UPCOMING -> R.string.cinema_tab_upcoming
	})

	override fun onLoadMore() {
		viewModel.onLoad()
	}

	override fun onRefresh() {
		viewModel.onRefresh()
	}

	companion object {

		fun Builder(context: Context) = _Builder(context)

		private val SECTION_KEY = "section"

		class _Builder(context: Context) : FragmentActivity.Companion.FragmentActivityBuilder(context) {

			init {
				fragmentClass(MoviesSectionFragment::class.java)
			}

			/**
			 * Valid only once section() has put the extra.
			 */
			override fun isValid(): Boolean = super.isValid() && intent.hasExtra(SECTION_KEY)

			fun section(movieSection: MoviesSection): _Builder {
				intent.putExtra(SECTION_KEY, movieSection.name)
				return this
			}
		}
	}
}
