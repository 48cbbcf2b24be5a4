/*
 * Screen for upcoming movies. It gets its UpcomingViewModel from ViewModelProvider and passes
 * refresh and load-more callbacks from the shared movie list features straight to that model,
 * which ignores them while a load is running.
 */
package lv.zentabex.app.sections.cinema.tabs.upcoming

import androidx.lifecycle.ViewModelProvider
import lv.zentabex.app.sections.cinema.tabs.MoviesFragment
import lv.zentabex.app.sections.common.base.functional.fragment.OnLoadMoreFeature
import lv.zentabex.app.sections.common.base.functional.fragment.OnRefreshFeature

class UpcomingFragment : MoviesFragment<UpcomingViewModel>(),
        OnLoadMoreFeature.Callback,
        OnRefreshFeature.Callback {

    override fun onRefresh() {
        viewModel.onRefresh()
    }

    override fun onLoadMore() {
        viewModel.onLoad()
    }

    override fun onCreateViewModel(): UpcomingViewModel = ViewModelProvider(this).get(UpcomingViewModel::class.java)
}
