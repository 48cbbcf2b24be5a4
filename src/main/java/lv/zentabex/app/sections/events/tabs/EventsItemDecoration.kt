/*
 * Adds spacing around each row of the events grid according to the kind of item it shows. Section
 * headers get top space and side margins, grid event cells get halved inner gaps and full outer
 * gaps, and horizontal rows get side margins plus bottom space only when they are the last item.
 * The span index of each cell comes from the grid layout manager's span lookup.
 */
package lv.zentabex.app.sections.events.tabs

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapter
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.common.base.adapter.holder.FlexibleHorizontalHolder
import lv.zentabex.app.sections.common.base.adapter.holder.SectionHolder
import lv.zentabex.app.sections.events.holders.SimpleEventHolder
import org.jetbrains.anko.dip

class EventsItemDecoration(
        context: Context,
        private val adapter: FlexibleAdapter,
        private val layoutManager: GridLayoutManager
): RecyclerView.ItemDecoration() {

    /**
     * Both spacings are converted from dp to pixels once, using the context passed at
     * construction.
     */
    private val sectionSpacing = context.dip(16)

    private val itemSpacing = context.dip(8)

    /**
     * apply changes the same lookup object the layout manager uses, so span index caching is
     * switched on for layout as well as for these offsets.
     */
    private val spanSizeLookup = layoutManager.spanSizeLookup.apply { isSpanIndexCacheEnabled = true }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        val spanCount = layoutManager.spanCount
        val adapterPosition = parent.getChildAdapterPosition(view)
        // A view with no adapter position gets -1 here, and its span index then falls back to 0.
        val spanIndex = if (adapterPosition >= 0) spanSizeLookup.getSpanIndex(adapterPosition, spanCount) else 0

        val itemCount = parent.adapter!!.itemCount

        val item: FlexibleHolder? = adapter.getItem(adapterPosition)
        when (item) {
            is SectionHolder -> {
                outRect.top = sectionSpacing
                outRect.left = itemSpacing
                outRect.right = itemSpacing
            }
            is SimpleEventHolder -> {
                // With spanCount 3, span 0 gets left 8dp and right 4dp, span 1 gets 4dp on each
                // side, and span 2 gets 4dp and 8dp, so two neighbouring cells add up to the same
                // 8dp as the outer margins.
                outRect.left = if (spanIndex != 0) itemSpacing / 2 else itemSpacing
                outRect.right = if (spanIndex != spanCount - 1) itemSpacing / 2 else itemSpacing
                outRect.bottom = itemSpacing
            }
            is FlexibleHorizontalHolder -> {
                outRect.left = itemSpacing
                outRect.right = itemSpacing
                // Only the last horizontal row gets bottom spacing
                outRect.bottom = if (adapterPosition + 1 == itemCount) itemSpacing else 0
            }
        }
    }
}
