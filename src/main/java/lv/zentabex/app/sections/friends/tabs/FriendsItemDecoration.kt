/*
 * Draws a thin line in the separator colour under a friend row whenever the next visible child is
 * also a friend row, so rows of other types never get a divider next to them. The lines are drawn
 * in onDrawOver, on top of the children. Pairs are taken in the order the children sit in the
 * RecyclerView, not by adapter position.
 */
package lv.zentabex.app.sections.friends.tabs

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import lv.zentabex.app.R
import lv.zentabex.app.sections.friends.holders.FriendHolder
import org.jetbrains.anko.dip

// Draws a divider between two adjacent friend rows.
class FriendsItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val leftPadding = context.dip(16)
    private val rightPadding = context.dip(16)
    /**
     * Extra indent on the left only, so the line starts 16 + 72 = 88 dp inside the list's left
     * padding while the right end stops 16 dp short.
     */
    private val dividerInset = context.dip(72)

    private val divider =
            GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                // This size becomes the drawable's intrinsic height, which sets the line's
                // thickness to one dip.
                setSize(context.dip(1), context.dip(1))
                setColor(ResourcesCompat.getColor(context.resources, R.color.separator_color, null))
            }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft + leftPadding
        val right = parent.width - parent.paddingRight - rightPadding

        (0 until parent.childCount)
                .map { parent.getChildAt(it) }
                .map { parent.getChildViewHolder(it) }.also {
                    // With fewer than two children there is no adjacent pair; because also is
                    // inline, this return leaves onDrawOver.
                    if (it.size < 2)
                        return
                }.also {
                    // Checks each child against the next one, so n children give n - 1 pairs.
                    for (index in 0 until it.size - 1) {
                        val previous = it[index]
                        val current = it[index + 1]

                        if (previous is FriendHolder && current is FriendHolder) {
                            val child = previous.itemView
                            val params = child.layoutParams as RecyclerView.LayoutParams

                            // The line sits just below the previous row's bottom margin and
                            // follows its translationY, so it moves with the row during item
                            // animations.
                            val top = child.bottom + params.bottomMargin + child.translationY.toInt()
                            val bottom = top + divider.intrinsicHeight
                            divider.setBounds(left + dividerInset, top, right, bottom)

                            divider.draw(c)
                        }
                    }
                }
    }

}
