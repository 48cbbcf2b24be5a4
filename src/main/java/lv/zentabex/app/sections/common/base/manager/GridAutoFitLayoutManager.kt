/*
 * Grid layout manager that picks its column count from the available space and a fixed column
 * width, and lets full-width helper rows span the whole grid. The span count is worked out once,
 * on the first layout pass, and the span lookup then asks getSpanSize for each adapter item.
 */
package lv.zentabex.app.sections.common.base.manager

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapter
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.common.base.adapter.holder.FlexibleHorizontalHolder
import lv.zentabex.app.sections.common.base.adapter.holder.LoaderHolder
import lv.zentabex.app.sections.common.base.adapter.holder.SectionHolder
import lv.zentabex.app.sections.common.base.adapter.holder.advert.BaseAdvertHolder

/**
 * Custom spans logic similar to
 * [androidx.recyclerview.widget.GridLayoutManager]
 */
open class GridAutoFitLayoutManager(
    context: Context,
    private val adapter: FlexibleAdapter,
    private val columnWidth: Int
) : GridLayoutManager(context, 1) {

    /**
     * Never set back to true, so later size changes do not recompute the count.
     */
    private var spanCountPending = true

    init {
        spanSizeLookup = object : SpanSizeLookup() {
            override fun getSpanSize(position: Int) =
                getSpanSize(adapter.getItem(position))
        }
    }

    /**
     * @return span size for each helper holder type
     */
    open fun getSpanSize(holder: FlexibleHolder?): Int {
        return when (holder) {
            is FlexibleHorizontalHolder -> spanCount
            is SectionHolder -> spanCount
            is LoaderHolder -> spanCount
            is BaseAdvertHolder<*> -> spanCount
            else -> 1
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        if (spanCountPending && columnWidth > 0) {
            val totalSpace = if (orientation == VERTICAL) {
                width - paddingRight - paddingLeft
            } else {
                height - paddingTop - paddingBottom
            }
            // For a 1080 px wide vertical list without padding and columnWidth 300, 1080 / 300
            // gives 3 spans; a space narrower than one column still gives 1.
            spanCount = max(1, totalSpace / columnWidth)
            spanCountPending = false
        }
        super.onLayoutChildren(recycler, state)
    }

}
