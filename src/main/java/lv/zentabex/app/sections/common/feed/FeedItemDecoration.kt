package lv.zentabex.app.sections.common.feed

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapter
import lv.zentabex.app.sections.common.base.adapter.holder.LoaderHolder
import org.jetbrains.anko.dip

/**
 * Spaces the feed cards, since FeedFragment gives the list no vertical padding. The loader row at
 * the end gets no gap.
 */
class FeedItemDecoration(
    context: Context,
    private val adapter: FlexibleAdapter
) : RecyclerView.ItemDecoration() {

    private val spacing = context.dip(8)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // NO_POSITION (-1) comes back for a view that is being removed; it keeps no gap.
        if (position < 0 || adapter.getItem(position) is LoaderHolder) return

        outRect.top = if (position == 0) spacing else 0
        outRect.bottom = spacing
    }
}
