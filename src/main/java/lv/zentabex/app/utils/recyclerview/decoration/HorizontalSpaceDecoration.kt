/*
 * Adds horizontal spacing around every RecyclerView item by writing a left and a right offset. By
 * default each side gets half the given space, so two neighbours together add up to the full
 * space. The nested Builder collects optional fixed side widths and holder classes whose left or
 * right side is skipped, and build hands them to the private constructor. During layout,
 * getItemOffsets checks each side with isExcepted before writing it.
 */
package lv.zentabex.app.utils.recyclerview.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder

class HorizontalSpaceDecoration private constructor (spaceWidth: Int, private val leftWidth: Int?, private val rightWidth: Int?, private val exceptions: List<Pair<Class<out RecyclerHolder<*>>, Space>>) : RecyclerView.ItemDecoration() {
    /**
     * Integer division: spaceWidth 16 gives 8 per side, so 16 between items, while 15 gives 7 per
     * side, so only 14 between items.
     */
    val width = spaceWidth / 2

    private fun isExcepted(view: View, parent: RecyclerView, space: Space): Boolean {
        if (exceptions.isEmpty()) {
            return false
        }
        val itemClass = parent.getChildViewHolder(view).javaClass
        // Only pairs for the requested side count, and isAssignableFrom also matches subclasses of
        // a listed holder class.
        return exceptions
                .filter { it.second == space }
                .map { it.first }
                .any { it.isAssignableFrom(itemClass) }
    }

    /**
     * An excepted side is never written, so it keeps the zero that RecyclerView sets before asking
     * each decoration.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (leftWidth == null && rightWidth == null) {
            if (!isExcepted(view, parent, Space.LEFT)) {
                outRect.left = width
            }
            if (!isExcepted(view, parent, Space.RIGHT)) {
                outRect.right = width
            }
        } else {
            // A set leftWidth or rightWidth applies to every item, not just the first or last;
            // with leftWidth 4 and spaceWidth 16, each item gets left 4 and right 8.
            if (!isExcepted(view, parent, Space.LEFT)) {
                outRect.left = leftWidth ?: width
            }
            if (!isExcepted(view, parent, Space.RIGHT)) {
                outRect.right = rightWidth ?: width
            }
        }
    }

    enum class Space {
        LEFT, RIGHT
    }

    class Builder(private val spaceWidth: Int) {
        private var leftWidth: Int? = null
        private var rightWidth: Int? = null

        private val exceptions = mutableListOf<Pair<Class<out RecyclerHolder<*>>, Space>>()

        @Suppress("MemberVisibilityCanPrivate")
        fun <T : RecyclerHolder<*>> exception(clazz: Class<T>, space: Space) = apply {
            exceptions.add(Pair(clazz, space))
        }

        @Suppress("unused")
        fun leftWidth(leftWidth: Int) = apply {
            this.leftWidth = leftWidth
        }

        @Suppress("unused")
        fun rightWidth(rightWidth: Int) = apply {
            this.rightWidth = rightWidth
        }

        fun build() = HorizontalSpaceDecoration(spaceWidth, leftWidth, rightWidth, exceptions)
    }
}
