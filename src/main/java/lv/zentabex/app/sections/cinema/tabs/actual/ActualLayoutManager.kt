/*
 * Lays out the list as a grid whose column count is chosen once from the width and the minimum
 * card width. Section headers span the whole row and every other item takes one column. The grid
 * has one column until the first layout pass with a positive movie width.
 */
package lv.zentabex.app.sections.cinema.tabs.actual

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapter
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.common.base.adapter.holder.SectionHolder

open class ActualLayoutManager(

        context: Context,

        private val adapter: FlexibleAdapter,

        private val movieWidth: Int

) : GridLayoutManager(context, 1) {

    private var needsSpanCount = true

    /**
     * A subclass can override this to change spans. A null holder, for a position with no adapter
     * item, takes one column.
     */
    open fun getSpanSize(flexibleHolder: FlexibleHolder?): Int = when (flexibleHolder) {
        is SectionHolder -> spanCount
        else -> 1
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        if (needsSpanCount && movieWidth > 0) {
            // Uses the full layout width, padding included. Example: with movieWidth 200px, a
            // width of 700px is below 800, which gives 2 columns, while 900px gives 4.
            spanCount = when (width < movieWidth * 4) {
                true -> 2
                else -> 4
            }
            // Later layouts keep this count, even when the width changes.
            needsSpanCount = false
        }
        super.onLayoutChildren(recycler, state)
    }

    init {
        spanSizeLookup = object : SpanSizeLookup() {
            // The item is read when the lookup runs, so spans follow the adapter's current list.
            override fun getSpanSize(position: Int): Int = getSpanSize(adapter.getItem(position))
        }
    }
}
