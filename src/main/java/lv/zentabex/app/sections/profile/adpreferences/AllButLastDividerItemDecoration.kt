/*
 * Reserves space after every item but the last and paints the divider into that space. Until
 * setDrawable is called, nothing is reserved or drawn. The orientation decides whether the gap
 * goes below each item (VERTICAL) or to its right.
 */
package lv.zentabex.app.sections.profile.adpreferences

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A divider after every item but the last, drawn with the drawable given to [setDrawable].
 */
class AllButLastDividerItemDecoration(context: Context, private val orientation: Int) : RecyclerView.ItemDecoration() {

    private var divider: Drawable? = null
    /**
     * Reused for every child in onDraw instead of allocating a Rect per frame.
     */
    private val bounds = Rect()

    fun setDrawable(drawable: Drawable) {
        divider = drawable
    }

    private fun isLast(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        // NO_POSITION, for a view being removed, counts as last and gets no divider. With no
        // adapter the count is 0, so no real position matches -1.
        return position == RecyclerView.NO_POSITION || position == (parent.adapter?.itemCount ?: 0) - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider
        if (divider == null || isLast(view, parent)) {
            outRect.setEmpty()
            return
        }
        if (orientation == LinearLayoutManager.VERTICAL)
            // The gap equals the drawable's own height, so the divider fills it exactly.
            outRect.set(0, 0, 0, divider.intrinsicHeight)
        else
            outRect.set(0, 0, divider.intrinsicWidth, 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent)) continue
            parent.getDecoratedBoundsWithMargins(child, bounds)
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Adding translationY keeps the divider attached to the child while it animates.
                val bottom = bounds.bottom + Math.round(child.translationY)
                // The divider spans the parent inside its padding, and its bottom edge sits on the
                // child's decorated bottom.
                divider.setBounds(parent.paddingLeft, bottom - divider.intrinsicHeight, parent.width - parent.paddingRight, bottom)
            } else {
                val right = bounds.right + Math.round(child.translationX)
                divider.setBounds(right - divider.intrinsicWidth, parent.paddingTop, right, parent.height - parent.paddingBottom)
            }
            divider.draw(canvas)
        }
    }
}
