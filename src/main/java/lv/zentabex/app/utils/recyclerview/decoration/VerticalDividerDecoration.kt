/*
 * Draws a horizontal divider drawable under chosen RecyclerView items and reserves room for it.
 * getItemOffsets adds the divider's intrinsic height below every item. onDrawOver then paints the
 * divider only under attached items whose holder class matches the below list, after the children
 * are drawn. The Builder sets the drawable, either directly or as a solid colour, plus the side
 * insets and the matching holder classes; for each of these the last call wins.
 */
package lv.zentabex.app.utils.recyclerview.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import lv.zentabex.app.utils.dropLast
import lv.zentabex.app.utils.helpers.MetricsHelper
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder

class VerticalDividerDecoration private constructor (val divider: Drawable, val leftPadding: Int, val rightPadding: Int, private val belowList: List<Class<out RecyclerHolder<*>>>) : RecyclerView.ItemDecoration () {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Space is reserved under every item, including those that get no divider drawn, so the
        // row spacing stays the same whichever holders are listed.
        outRect.set (0, 0, 0, divider.intrinsicHeight)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // With parent width 400, paddingLeft 16, paddingRight 16, leftPadding 8 and rightPadding
        // 0, the divider spans x from 24 to 384.
        val dividerLeft = parent.paddingLeft + leftPadding
        val dividerRight = parent.width - parent.paddingRight - rightPadding

        // Only views currently attached to the parent are visited, so off-screen items cost
        // nothing.
        val children = (0 until parent.childCount).map { parent.getChildAt(it) }
        val holders = children.map { parent.getChildViewHolder(it) }

        holders
            .filter { holder -> belowList.any { it.isAssignableFrom (holder.javaClass) } }
            .dropLast()
            .forEach { holder ->
                val child = holder.itemView
                val params = child.layoutParams as RecyclerView.LayoutParams
                // Adding translationY keeps the divider attached to an item while it is being
                // animated, and bottomMargin places it below the item's margin, inside the space
                // reserved in getItemOffsets.
                val positionDivider = child.translationY.toInt() + child.bottom + params.bottomMargin
                divider.setBounds (dividerLeft, positionDivider, dividerRight, positionDivider + divider.intrinsicHeight)
                divider.draw (c)
            }
    }

    class Builder {
        private var divider:Drawable = ColorDrawable()
        private var leftPadding = 0
        private var rightPadding = 0
        /**
         * If nothing is added here, onDrawOver draws nothing, but getItemOffsets still reserves
         * the divider height.
         */
        private val belowList = mutableListOf<Class<out RecyclerHolder<*>>>()

        @Suppress("MemberVisibilityCanPrivate")
        fun <T : RecyclerHolder<*>> below (clazz:Class<T>) = apply {
            belowList.add (clazz)
        }

        fun build () = VerticalDividerDecoration (divider, leftPadding, rightPadding, belowList)

    
        @Suppress("unused")
        fun color (@ColorInt color: Int) = apply {
            // GradientDrawable reports the size given to setSize as its intrinsic height, and that
            // height is what getItemOffsets reserves and what onDrawOver uses for the divider's
            // thickness.
            val drawable = GradientDrawable()
            drawable.shape = GradientDrawable.RECTANGLE
            drawable.setSize (MetricsHelper.dpToPxRound(1.0f), MetricsHelper.dpToPxRound(1.0f))
            drawable.setColor (color)
            divider = drawable
        }

        @Suppress("unused")
        fun divider (divider:Drawable) = apply {
            this.divider = divider
        }

        @Suppress("unused")
        fun leftPadding (leftPadding:Int) = apply {
            this.leftPadding = leftPadding
        }

        @Suppress("unused")
        fun rightPadding (rightPadding:Int) = apply {
            this.rightPadding = rightPadding
        }

        @Suppress("MemberVisibilityCanPrivate", "unused")
        fun padding (padding:Int) = apply {
            this.leftPadding = padding
            this.rightPadding = padding
        }
    }
}
