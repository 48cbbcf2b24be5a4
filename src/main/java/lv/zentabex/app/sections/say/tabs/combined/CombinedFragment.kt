package lv.zentabex.app.sections.say.tabs.combined

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import lv.zentabex.app.sections.common.feed.FeedFragment
import lv.zentabex.app.sections.say.tabs.NewPostFeature

/**
 * The combined say feed: smart (TAB_ALL) or newest first (TAB_NEW). It is a start tab of SayTabs,
 * so it loads on start, unlike the tabs that load when selected.
 */
class CombinedFragment : FeedFragment<CombinedViewModel>() {

    private var newPostFeature: NewPostFeature? = null

    override fun onCreateViewModel(): CombinedViewModel {
        val smart = requireArguments().getBoolean(ARG_SMART, true)
        // Keyed by the mode, so the smart and newest tabs never share a model.
        return ViewModelProvider(this, CombinedViewModel.Factory(smart))
            .get(smart.toString(), CombinedViewModel::class.java)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The feature reads the view model, which exists only after the super call.
        newPostFeature = NewPostFeature(this)
    }

    override fun onDestroyView() {
        newPostFeature?.remove()
        newPostFeature = null
        super.onDestroyView()
    }

    /**
     * Called by SayTabs when the tab is shown again after the refresh interval.
     */
    fun scrollToTopAndRefresh() {
        // Before onActivityCreated there is no view model and nothing to refresh.
        if (view == null || activity == null) return
        scrollToTop()
        viewModel.onRefresh()
    }

    companion object {
        private const val ARG_SMART = "smart"

        @JvmStatic
        fun newInstance(smart: Boolean): CombinedFragment {
            return CombinedFragment().apply {
                arguments = Bundle().apply { putBoolean(ARG_SMART, smart) }
            }
        }
    }
}
