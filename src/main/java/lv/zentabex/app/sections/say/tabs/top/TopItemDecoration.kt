package lv.zentabex.app.sections.say.tabs.top

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.jetbrains.anko.dip

/**
 * Spaces the top links as separate cards, since TopFragment gives the list no padding of its own.
 */
class TopItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val spacing = context.dip(8)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // The first card also keeps the gap above it; every card has the gap below it.
        outRect.top = if (position == 0) spacing else 0
        outRect.bottom = spacing
    }
}
