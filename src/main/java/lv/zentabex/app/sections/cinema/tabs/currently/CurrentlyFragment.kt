/*
 * Screen for currently playing movies. It gets its CurrentlyViewModel from ViewModelProvider and
 * passes the load-more and refresh callbacks from the shared movie list features on to that model,
 * which skips them while a load is running.
 */
package lv.zentabex.app.sections.cinema.tabs.currently

import androidx.lifecycle.ViewModelProvider
import lv.zentabex.app.sections.cinema.tabs.MoviesFragment
import lv.zentabex.app.sections.common.base.functional.fragment.OnLoadMoreFeature
import lv.zentabex.app.sections.common.base.functional.fragment.OnRefreshFeature

class CurrentlyFragment : MoviesFragment<CurrentlyViewModel>(),
        OnLoadMoreFeature.Callback,
        OnRefreshFeature.Callback {

    override fun onLoadMore() {
        viewModel.onLoad()
    }

    override fun onRefresh() {
        viewModel.onRefresh()
    }

    override fun onCreateViewModel(): CurrentlyViewModel = ViewModelProvider(this).get(CurrentlyViewModel::class.java)
}
