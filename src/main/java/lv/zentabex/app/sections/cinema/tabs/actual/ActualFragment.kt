/*
 * Shows the cinema tab's list of section headers and movie cards, tying ActualViewModel to a grid
 * layout manager, a spacing decoration and pull-to-refresh. The base fragment takes the view
 * model, layout manager, paddings and decorations from the overridden members. bind then listens
 * for see-all events and opens the matching section screen. After the view is created, a pre-draw
 * listener keeps the list's side padding set so that four cards sit centered when they fit.
 */
package lv.zentabex.app.sections.cinema.tabs.actual

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lv.zentabex.app.R
import lv.zentabex.app.sections.cinema.holders.MovieHolder
import lv.zentabex.app.sections.cinema.section.MoviesSection
import lv.zentabex.app.sections.cinema.section.MoviesSectionFragment
import lv.zentabex.app.sections.common.base.BaseFragment
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.common.base.functional.fragment.OnRefreshFeature
import lv.zentabex.app.utils.OnPreDrawListener
import lv.zentabex.app.utils.addOnPreDrawListener
import lv.zentabex.app.utils.dimen
import lv.zentabex.app.utils.dip
import lv.zentabex.app.utils.lazyFast
import org.jetbrains.anko.horizontalPadding

class ActualFragment : BaseFragment<ActualViewModel>(), OnRefreshFeature.Callback {

    // --- STATIC ---

    companion object {
        /**
         * Built once through itemDecorationsLazy and needs an attached fragment, since context!!
         * throws when the context is null; it takes the fragment's adapter so offsets can depend
         * on the item type.
         */
        private fun createItemDecorations(fragment: ActualFragment) = listOf(
                ActualItemDecoration(
                        context = fragment.context!!, adapter = fragment.adapter
                )
        )

        private fun readMovieMinWidth() = dimen(R.dimen.movie_holder_min_width)
        private fun computeHorizontalPadding() = dip(4)
        private fun computeVerticalPadding() = dip(0)

        /**
         * The event's type allows a null section, and a null opens nothing.
         */
        private fun openSection(fragment: ActualFragment, section: MoviesSection?) {
            if (section != null) {
                MoviesSectionFragment.Builder(fragment.context!!).section(section).open()
            }
        }
    }

    /**
     * Each value is computed on first access and reused afterwards.
     */
    private val verticalPaddingLazy = lazyFast { computeVerticalPadding() }
    private val horizontalPaddingLazy = lazyFast { computeHorizontalPadding() }
    private val itemDecorationsLazy = lazyFast { createItemDecorations(this) }
    private val movieWidthLazy = lazyFast { readMovieMinWidth() }

    private val movieWidth get() = movieWidthLazy.value

    override fun bind() {
        super.bind()
        viewModel.seeAllEvent.observe(this) { section -> openSection(this, section) }
    }

    /**
     * Two movie holders match on movie id alone, even if other movie fields changed; any other
     * pair is left to the base class.
     */
    override fun areItemsTheSame(oldItem: FlexibleHolder, newItem: FlexibleHolder): Boolean = when {
        oldItem is MovieHolder && newItem is MovieHolder -> oldItem.movie.id == newItem.movie.id
        else -> super.areItemsTheSame(oldItem, newItem)
    }

    override fun onCreateViewModel(): ActualViewModel = ViewModelProvider(this)
            .get(ActualViewModel::class.java)

    /**
     * movieWidth is the minimum card width from resources; the layout manager uses it to choose
     * between two and four columns.
     */
    override fun buildLayoutManager(): LinearLayoutManager = ActualLayoutManager(
            context = context!!, adapter = adapter, movieWidth = movieWidth
    )

    override val verticalPadding get() = verticalPaddingLazy.value
    override val horizontalPadding get() = horizontalPaddingLazy.value
    override val itemDecorations: List<RecyclerView.ItemDecoration> get() = itemDecorationsLazy.value

    // --- ON REFRESH FEATURE ---

    override fun isOnRefreshFeatureEnabled() = super<OnRefreshFeature.Callback>.isOnRefreshFeatureEnabled()
    /**
     * Pull-to-refresh is passed to the view model, which ignores it while a load is already
     * running.
     */
    override fun onRefresh() = viewModel.onRefresh()

    // --- LIFECYCLE ---

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Padding is recomputed before each draw of the list. Width is measured inside the default
        // left and right padding.
        with(recyclerView) {
            addOnPreDrawListener(object : OnPreDrawListener<RecyclerView> {
                override fun onPreDraw(view: RecyclerView) {
                    view.run {
                        // Qualified with the fragment because inside view.run an unqualified
                        // horizontalPadding means the RecyclerView's own padding, which this
                        // listener overwrites.
                        val basePadding = this@ActualFragment.horizontalPadding
                        // Subtracting the fixed base padding, not the current padding, gives the
                        // same result on every draw even after the padding was widened. Example:
                        // width 1000px, base padding 8px and movieWidth 200px give rvWidth 984.
                        val rvWidth = width - basePadding * 2
                        // Center the content when four movies fit in a row.
                        if (rvWidth >= movieWidth * 4) {
                            // Continuing the example, 984 is at least 800, so each side gets (984
                            // − 800) / 2 = 92px.
                            horizontalPadding = (rvWidth - (movieWidth * 4)) / 2
                        } else {
                            // When four cards don't fit, both sides go back to the base padding.
                            horizontalPadding = basePadding
                        }
                    }
                }
            })
        }
    }
}
