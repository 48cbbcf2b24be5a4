/*
 * Draws a 1dp separator over a RecyclerView between each pair of adjacent visible rows whose items
 * are both BluetoothUserHolder. Separators span the list's padded width minus 16dp on each side,
 * with an extra 72dp inset on the start edge.
 */
package lv.zentabex.app.sections.invites

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import lv.zentabex.app.R
import lv.zentabex.app.sections.common.base.adapter.FlexibleViewHolder
import lv.zentabex.app.sections.invites.holders.BluetoothUserHolder
import org.jetbrains.anko.dip

class InvitesBluetoothItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val horizontalStart = context.dip(16)
    private val horizontalEnd = context.dip(16)
    private val separatorInset = context.dip(72)
    /**
     * setSize makes intrinsicHeight 1dp, which sets the separator's thickness below.
     */
    private val separatorDrawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setSize(context.dip(1), context.dip(1))
        setColor(ResourcesCompat.getColor(context.resources, R.color.separator_color, null))
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val startX = parent.paddingLeft + horizontalStart
        val endX = parent.width - parent.paddingRight - horizontalEnd

        (0 until parent.childCount).map { parent.getChildAt(it) }.map { parent.getChildViewHolder(it) }.filterIsInstance<FlexibleViewHolder>().let {
            if (it.size >= 2) for (index in 0 until it.size - 1) {
                val holderFrom = it[index]
                val holderTo = it[index + 1]

                // Separator only between two consecutive user rows
                if (holderFrom.item is BluetoothUserHolder && holderTo.item is BluetoothUserHolder) {
                    val view = holderFrom.itemView
                    val layoutParams = view.layoutParams as RecyclerView.LayoutParams
                    // Adding translationY makes the separator follow a row while it animates.
                    val top = view.translationY.toInt() + view.bottom + layoutParams.bottomMargin
                    val bottom = top + separatorDrawable.intrinsicHeight

                    // With no padding the line starts 16dp + 72dp = 88dp from the left edge.
                    separatorDrawable.setBounds(startX + separatorInset, top, endX, bottom)
                    separatorDrawable.draw(c)
                }
            }
        }
    }
}
