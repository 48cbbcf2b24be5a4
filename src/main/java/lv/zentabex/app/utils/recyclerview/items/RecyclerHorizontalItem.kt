/*
 * Base for a row holding a horizontal list of child items; subclasses supply the children and
 * header flags. The view type is fixed to the layout the horizontal holder binds.
 */
package lv.zentabex.app.utils.recyclerview.items

import lv.zentabex.app.R
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder

abstract class RecyclerHorizontalItem(private val itemId: Long, val title: String) : RecyclerItem<RecyclerHolder<*>>() {
    init {
        withoutBorder = true
    }

    override fun getId(): Long {
        return itemId
    }

    abstract val items: List<RecyclerItem<*>>
    abstract val isSection: Boolean
    abstract val isSeeMore: Boolean

    override fun getViewType(): Int {
        return R.layout.recycler_horizontal_item
    }
}
