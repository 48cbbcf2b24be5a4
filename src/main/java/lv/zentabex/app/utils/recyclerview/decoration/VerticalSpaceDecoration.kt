/*
 * Adds vertical spacing between RecyclerView items, with separate handling for the top of the
 * first adapter item and the bottom of the last. Inner edges get half the space, so two neighbours
 * meet at the full space. includeEdge and the optional topHeight and bottomHeight decide the outer
 * edges. Holder classes listed as exceptions keep a zero offset on the named side. The Builder
 * collects these options and passes them to the private constructor.
 */
package lv.zentabex.app.utils.recyclerview.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder

class VerticalSpaceDecoration private constructor (spaceHeight: Int, private val includeEdge: Boolean, private val topHeight: Int?, private val bottomHeight: Int?, private val exceptions: List<Pair<Class<out RecyclerHolder<*>>, Space>>) : RecyclerView.ItemDecoration() {
    /**
     * Integer division: spaceHeight 20 gives 10 per side, so 20 between two items.
     */
    val height = spaceHeight / 2

    private fun isExcepted(view: View, parent: RecyclerView, space: Space): Boolean {
        if (exceptions.isEmpty()) {
            return false
        }
        val itemClass = parent.getChildViewHolder(view).javaClass
        // Matching uses isAssignableFrom, so subclasses of an excepted holder class are excepted
        // too.
        return exceptions
                .filter { it.second == space }
                .map { it.first }
                .any { it.isAssignableFrom(itemClass) }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (topHeight == null && bottomHeight == null) {
            // Every item, including the first and last, gets half the space on both sides, so the
            // list's outer edges get 10 when spaceHeight is 20.
            if (includeEdge) {
                if (!isExcepted(view, parent, Space.TOP)) {
                    outRect.top = height
                }
                if (!isExcepted(view, parent, Space.BOTTOM)) {
                    outRect.bottom = height
                }
            } else {
                // Position and count locate the list's outer edges; an adapter must be set, since
                // the non-null assertion throws otherwise.
                val position = parent.getChildAdapterPosition(view)
                val itemCount = parent.adapter!!.itemCount
                if (!isExcepted(view, parent, Space.TOP)) {
                    // Only the first adapter item loses its top space and only the last loses its
                    // bottom space, so the list has no outer margin.
                    outRect.top = if (position != 0) height else 0
                }
                if (!isExcepted(view, parent, Space.BOTTOM)) {
                    outRect.bottom = if (position != itemCount - 1) height else 0
                }
            }
        } else {
            // Once either topHeight or bottomHeight is set, inner edges always get half the space,
            // and includeEdge only decides an outer edge whose own height was not set.
            val position = parent.getChildAdapterPosition(view)
            val itemCount = parent.adapter!!.itemCount
            if (!isExcepted(view, parent, Space.TOP)) {
                if (position != 0) {
                    outRect.top = height
                } else {
                    // With spaceHeight 20, topHeight 32 and includeEdge false, the first item gets
                    // top 32, and the last item gets bottom 0 because bottomHeight is null.
                    outRect.top = topHeight ?: if (includeEdge) height else 0
                }
            }
            if (!isExcepted(view, parent, Space.BOTTOM)) {
                if (position != itemCount - 1) {
                    outRect.bottom = height
                } else {
                    outRect.bottom = bottomHeight ?: if (includeEdge) height else 0
                }
            }
        }
    }

    enum class Space {
        TOP, BOTTOM
    }

    class Builder(private val spaceHeight: Int) {
        private var topHeight: Int? = null
        private var bottomHeight: Int? = null
        /**
         * Defaults to true, so without configuration the outer edges get the same half space as
         * inner edges.
         */
        private var includeEdge = true

        private val exceptions = mutableListOf<Pair<Class<out RecyclerHolder<*>>, Space>>()

        @Suppress("MemberVisibilityCanPrivate")
        fun <T : RecyclerHolder<*>> exception(clazz: Class<T>, space: Space) = apply {
            exceptions.add(Pair (clazz, space))
        }

        @Suppress("MemberVisibilityCanPrivate", "unused")
        fun includeEdge(includeEdge: Boolean) = apply {
            this.includeEdge = includeEdge
        }

        @Suppress("MemberVisibilityCanPrivate", "unused")
        fun topHeight(topHeight: Int) = apply {
            this.topHeight = topHeight
        }

        @Suppress("MemberVisibilityCanPrivate", "unused")
        fun bottomHeight(bottomHeight: Int) = apply {
            this.bottomHeight = bottomHeight
        }

        /**
         * The built decoration receives the builder's own exceptions list, so exception calls made
         * after build also affect that decoration.
         */
        fun build() = VerticalSpaceDecoration(spaceHeight, includeEdge, topHeight, bottomHeight, exceptions)
    }
}
