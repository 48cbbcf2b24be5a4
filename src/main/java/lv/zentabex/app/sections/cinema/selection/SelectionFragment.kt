/*
 * Shows a paged, refreshable movie list for one selection id. The builder stores the id as an
 * intent extra under the same key that the fragment later reads from its arguments. The fragment
 * uses that id to create or reuse its view model. Load-more and refresh callbacks just forward to
 * the view model, which owns all paging state.
 */
package lv.zentabex.app.sections.cinema.selection

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import lv.zentabex.app.FragmentActivity
import lv.zentabex.app.sections.cinema.tabs.MoviesFragment
import lv.zentabex.app.sections.common.base.functional.fragment.OnLoadMoreFeature
import lv.zentabex.app.sections.common.base.functional.fragment.OnRefreshFeature
import lv.zentabex.app.utils.ArgumentNotFoundException

class SelectionFragment : MoviesFragment<SelectionViewModel>(), OnLoadMoreFeature.Callback, OnRefreshFeature.Callback {

    override fun onCreateViewModel(): SelectionViewModel {
        val arguments = requireArguments()
        if (arguments.containsKey(ARG_SELECTION_ID)) {
            val selectionId = arguments.getInt(ARG_SELECTION_ID)
            val factory = SelectionViewModel.Factory(selectionId)
            // Using the id as the provider key gives each selection id its own view model within
            // this owner, while the same id reuses the existing instance; the factory runs only
            // when no instance exists yet.
            return ViewModelProvider(this, factory).get(selectionId.toString(), SelectionViewModel::class.java)
        } else throw ArgumentNotFoundException("$ARG_SELECTION_ID not found")
    }

    override fun onLoadMore() {
        viewModel.onLoad()
    }

    override fun onRefresh() {
        viewModel.onRefresh()
    }

    /**
     * More than one inherited member supplies this method, so it has to be overridden explicitly;
     * it delegates to the refresh callback's default.
     */
    override fun isOnRefreshFeatureEnabled(): Boolean = super<OnRefreshFeature.Callback>.isOnRefreshFeatureEnabled()

    companion object {
        private const val ARG_SELECTION_ID = "selection_id"

        @JvmStatic
        fun Builder(context: Context): _Builder = _Builder(context)

        class _Builder(context: Context) : FragmentActivity.Companion.FragmentActivityBuilder(context) {

            init {
                fragmentClass(SelectionFragment::class.java)
            }

            // Adds one rule to the base validity check: selectionId must have been called on this
            // builder.
            override fun isValid(): Boolean = super.isValid() && intent.hasExtra(ARG_SELECTION_ID)

            fun selectionId(selectionId: Int): _Builder {
                intent.putExtra(ARG_SELECTION_ID, selectionId)
                return this
            }
        }
    }
}
