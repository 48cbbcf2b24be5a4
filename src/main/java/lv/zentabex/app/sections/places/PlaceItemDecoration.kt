package lv.zentabex.app.sections.places

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapter
import lv.zentabex.app.sections.common.base.adapter.holder.SubheaderHolder
import lv.zentabex.app.sections.places.holders.PlaceGalleriesHolder
import lv.zentabex.app.sections.places.profile.holders.PlaceHeaderHolder
import org.jetbrains.anko.dip

/**
 * The header runs edge to edge; the galleries row and every post below it are set apart by a gap,
 * and the subheader gets a larger gap above it.
 */
class PlaceItemDecoration(
        context: Context,
        private val adapter: FlexibleAdapter
) : RecyclerView.ItemDecoration() {

    private val sectionSpacing = context.dip(16)

    private val itemSpacing = context.dip(8)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapterPosition = parent.getChildAdapterPosition(view)
        // NO_POSITION (-1) comes back for a view that is being removed: it gets no offsets.
        if (adapterPosition < 0) return

        when (adapter.getItem(adapterPosition)) {
            null, is PlaceHeaderHolder -> Unit
            is SubheaderHolder -> outRect.top = sectionSpacing
            is PlaceGalleriesHolder -> outRect.top = itemSpacing
            else -> outRect.bottom = itemSpacing
        }
    }
}
