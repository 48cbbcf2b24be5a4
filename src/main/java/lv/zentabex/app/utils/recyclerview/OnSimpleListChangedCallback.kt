/*
 * Funnels every insert, change and remove event of an ObservableList into the single
 * onChanged(sender) callback, dropping positions and counts.
 */
package lv.zentabex.app.utils.recyclerview

import androidx.databinding.ObservableList

abstract class OnSimpleListChangedCallback<T : ObservableList<*>> : ObservableList.OnListChangedCallback<T>() {

    override fun onItemRangeInserted(sender: T, positionStart: Int, itemCount: Int) {
        onChanged(sender)
    }

    override fun onItemRangeChanged(sender: T, positionStart: Int, itemCount: Int) {
        onChanged(sender)
    }

    override fun onItemRangeRemoved(sender: T, positionStart: Int, itemCount: Int) {
        onChanged(sender)
    }

    /**
     * Moves are not forwarded, so reordering alone triggers no onChanged.
     */
    override fun onItemRangeMoved(sender: T, fromPosition: Int, toPosition: Int, itemCount: Int) { }
}
