/*
 * Shared base for movie list screens. It lays items out in a grid whose column count fits a
 * minimum holder width, matches movie rows by id when diffing, and adds the movie spacing
 * decoration.
 */
package lv.zentabex.app.sections.cinema.tabs

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lv.zentabex.app.R
import lv.zentabex.app.sections.cinema.holders.MovieHolder
import lv.zentabex.app.sections.common.base.BaseFragment
import lv.zentabex.app.sections.common.base.BaseViewModel
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.common.base.manager.GridAutoFitLayoutManager
import lv.zentabex.app.utils.dimen
import lv.zentabex.app.utils.lazyFast
import kotlin.Lazy

abstract class MoviesFragment <T : BaseViewModel> : BaseFragment<T>() {

    override fun buildLayoutManager(): LinearLayoutManager = GridAutoFitLayoutManager(context!!, adapter, dimen(R.dimen.movie_holder_min_width))

    override fun areItemsTheSame(oldItem: FlexibleHolder, newItem: FlexibleHolder): Boolean {
        if (oldItem is MovieHolder && newItem is MovieHolder) {
            // Two movie rows with the same id count as the same item even if other fields changed;
            // other holder types use the base rule.
            return oldItem.movie.id == newItem.movie.id
        }
        return super.areItemsTheSame(oldItem, newItem)
    }

    override val itemDecorations: List<RecyclerView.ItemDecoration> by lazyFast {
        // Built lazily on first access, so context and layoutManager are read then; the cast
        // requires the layout manager to be a GridLayoutManager.
        listOf(MoviesItemDecoration(context!!, adapter, layoutManager as GridLayoutManager))
    }
}
