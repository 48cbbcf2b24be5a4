/*
 * Adds spacing around list items by their type: section headers get a top gap and side insets, and
 * movie cards get half a gap on each side and a full gap below. The dp values are turned into
 * pixels once, when the decoration is built.
 */
package lv.zentabex.app.sections.cinema.tabs.actual

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import lv.zentabex.app.sections.cinema.holders.MovieHolder
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapter
import lv.zentabex.app.sections.common.base.adapter.holder.SectionHolder
import org.jetbrains.anko.dip

class ActualItemDecoration(

        private val context: Context, private val adapter: FlexibleAdapter

) : RecyclerView.ItemDecoration() {

    private val sectionTopSpacing = context.dip(16)
    private val movieSpacing = context.dip(8)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Positions for which the adapter returns no item, and holder types other than the two
        // below, get no offsets.
        adapter.getItem(position)?.let {
            when (it) {
                is SectionHolder -> {
                    outRect.top = sectionTopSpacing
                    outRect.left = movieSpacing
                    outRect.right = movieSpacing
                }
                is MovieHolder -> {
                    // With half the spacing on each side, two neighbouring cards end up 4dp + 4dp
                    // = 8dp apart, and the outer edges get 4dp.
                    outRect.left = movieSpacing / 2
                    outRect.right = movieSpacing / 2
                    outRect.bottom = movieSpacing
                }
            }
        }
    }
}
