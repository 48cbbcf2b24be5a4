/*
 * Adapts DiffUtil's position-based callbacks to comparisons between FlexibleHolder objects from
 * the old and new lists, so subclasses supply only the identity and content checks; the resulting
 * diff is meant for FlexibleAdapter.setItems.
 */
package lv.zentabex.app.sections.common.base.adapter

import androidx.recyclerview.widget.DiffUtil

abstract class FlexibleDiffUtil(
    private val oldItems: List<FlexibleHolder>,
    private val newItems: List<FlexibleHolder>
) : DiffUtil.Callback() {

    override fun getNewListSize(): Int = newItems.size

    override fun getOldListSize(): Int = oldItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        areItemsTheSame(oldItems[oldItemPosition], newItems[newItemPosition])

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        areContentsTheSame(oldItems[oldItemPosition], newItems[newItemPosition])

    /**
     * DiffUtil asks this only for pairs where areItemsTheSame returned true.
     */
    abstract fun areContentsTheSame(oldItem: FlexibleHolder, newItem: FlexibleHolder): Boolean

    abstract fun areItemsTheSame(oldItem: FlexibleHolder, newItem: FlexibleHolder): Boolean

}
