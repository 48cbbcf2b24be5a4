/*
 * Gives vertical spacing only to items whose view holder class is one of the listed holder classes
 * or a subclass of one. Each matching item gets half of spaceHeight above and below. The Builder
 * gathers the classes and refuses to build with none.
 */
package lv.zentabex.app.utils.recyclerview.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder

class RestrictedVerticalSpaceDecoration private constructor (spaceHeight: Int, private val applyClasses: List<Class<out RecyclerHolder<*>>>) : RecyclerView.ItemDecoration () {
    /**
     * spaceHeight 20 gives 10 above and 10 below, so two adjacent matching items sit 20 apart,
     * while a matching item next to an unmatched one is only 10 away.
     */
    val height = spaceHeight / 2

    private fun isApplied (view: View, parent: RecyclerView) =
        applyClasses.isNotEmpty() && applyClasses.any { it.isAssignableFrom (parent.getChildViewHolder(view).javaClass) }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Holders whose class is neither in the apply list nor a subclass of one in it get no offset at all.
        if (isApplied (view, parent)) {
            outRect.top = height
            outRect.bottom = height
        }
    }

    class Builder (private val spaceHeight: Int) {
        private val applyClasses = mutableListOf<Class<out RecyclerHolder<*>>>()

        @Suppress("MemberVisibilityCanPrivate")
        fun <T : RecyclerHolder<*>> apply (clazz: Class<T>) = apply {
            applyClasses.add (clazz)
        }

        fun build (): RestrictedVerticalSpaceDecoration {
            // Building with no apply calls throws here instead of producing a decoration that
            // never adds space.
            if (applyClasses.isEmpty()) throw IllegalArgumentException ("applyList can not be empty")

            return RestrictedVerticalSpaceDecoration (spaceHeight, applyClasses)
        }
    }
}
