/*
 * Gives movie cells in a grid even spacing: full spacing on the outer left and right edges, half
 * on inner edges, and full spacing below every movie cell. Other item types get no offsets.
 */
package lv.zentabex.app.sections.cinema.tabs

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lv.zentabex.app.sections.cinema.holders.MovieHolder
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapter
import org.jetbrains.anko.dip

class MoviesItemDecoration(
    context: Context,
    private val adapter: FlexibleAdapter,
    private val layoutManager: GridLayoutManager
) : RecyclerView.ItemDecoration() {

    private val spacing: Int = context.dip(8)
    private val spanSizeLookup: GridLayoutManager.SpanSizeLookup = layoutManager.spanSizeLookup

    init {
        // Span indices are looked up for every item on each offset pass, so caching them avoids
        // recomputing them.
        spanSizeLookup.isSpanIndexCacheEnabled = true
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spanCount = layoutManager.spanCount
        val position = parent.getChildAdapterPosition(view)
        // A position of -1 means the view has no adapter position, so column 0 is assumed.
        val columnIndex = if (position >= 0) spanSizeLookup.getSpanIndex(position, spanCount) else 0

        when (adapter.getItem(position)) {
            is MovieHolder -> {
                // Outer edges get full spacing, inner edges half so neighbours add up to full
                outRect.left = if (columnIndex == 0) spacing else spacing / 2
                // Example with spacing 8 px and 3 columns: column 0 gets 8 left and 4 right,
                // column 1 gets 4 and 4, and column 2 gets 4 left and 8 right.
                outRect.right = if (columnIndex == (spanCount - 1)) spacing else spacing / 2
                outRect.bottom = spacing
            }
        }
    }
}
