/*
 * Draws 1dp separator lines over a list of invitation and PYMK rows. Each frame, onDrawOver pairs
 * neighbouring visible rows. When both rows in a pair are the same kind, it paints one shared
 * drawable just under the upper row. A pair of invitations gets a line between the two insets. A
 * pair of PYMK rows gets the same line shifted right. A mixed pair gets no line.
 */
package lv.zentabex.app.sections.invites

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import lv.zentabex.app.R
import lv.zentabex.app.sections.common.base.adapter.FlexibleViewHolder
import lv.zentabex.app.sections.invites.holders.InvitationHolder
import lv.zentabex.app.sections.invites.holders.PYMKHolder
import org.jetbrains.anko.dip

class InvitesItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val startInset = context.dip(16)
    private val endInset = context.dip(16)
    /**
     * Applies only to PYMK dividers. With the 16dp start inset, those lines begin 88dp from the
     * left padding edge.
     */
    private val pymkDividerIndent = context.dip(72)
    private val dividerDrawable =
        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // This 1dp size becomes the drawable's intrinsic height, which sets the divider
            // thickness below.
            setSize(context.dip(1), context.dip(1))
            setColor(
                ResourcesCompat.getColor(
                    context.resources,
                    R.color.separator_color,
                    null
                )
            )
        }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft + startInset
        val right = parent.width - parent.paddingRight - endInset

        // Visible children are listed in layout order, and any holder that is not a
        // FlexibleViewHolder is dropped. Adjacency is judged on this filtered list.
        val items =
            (0 until parent.childCount)
                .map(parent::getChildAt)
                .map { parent.getChildViewHolder(it) }
                .filterIsInstance<FlexibleViewHolder>()

        // With fewer than two rows there is no pair to separate.
        if (items.size < 2) {
            return
        }

        for (i in 0 until items.size - 1) {
            val current = items[i]
            val next = items[i + 1]

            if (current.item is InvitationHolder && next.item is InvitationHolder) {
                val itemView = current.itemView
                val params = itemView.layoutParams as RecyclerView.LayoutParams
                // Adding the bottom margin and translationY keeps the line attached to the row
                // while it is offset or animating.
                val top = itemView.bottom + params.bottomMargin + itemView.translationY.toInt()
                val bottom = top + dividerDrawable.intrinsicHeight
                dividerDrawable.setBounds(left, top, right, bottom)
                dividerDrawable.draw(c)
            } else if (current.item is PYMKHolder && next.item is PYMKHolder) {
                val itemView = current.itemView
                val params = itemView.layoutParams as RecyclerView.LayoutParams
                val top = itemView.bottom + params.bottomMargin + itemView.translationY.toInt()
                val bottom = top + dividerDrawable.intrinsicHeight
                dividerDrawable.setBounds(left + pymkDividerIndent, top, right, bottom)
                dividerDrawable.draw(c)
            }
        }
    }
}
