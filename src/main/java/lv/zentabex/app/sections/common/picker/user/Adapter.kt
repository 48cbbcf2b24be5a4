/*
 * Extends the shared recycler adapter so that a tap on any bound row is passed to the listener
 * given at construction. The listener receives the item found at the holder's adapter position at
 * bind time.
 */
package lv.zentabex.app.sections.common.picker.user

import android.content.Context
import lv.zentabex.app.utils.recyclerview.ComplexRecyclerViewAdapter
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import timber.log.Timber

class Adapter(context: Context,
              private val listener: OnItemClickListener) : ComplexRecyclerViewAdapter(context) {
    interface OnItemClickListener {
        fun onItemClicked(item: RecyclerItem<*>)
    }

    /**
     * Rows are rebound when views are reused, so the click handler is replaced on every bind and
     * always refers to the item bound most recently to that view.
     */
    override fun onBindViewHolder(viewHolder: RecyclerHolder<*>, position: Int) {
        super.onBindViewHolder(viewHolder, position)
        // remove previous click listener
        viewHolder.itemView.setOnClickListener(null)
        // item at the holder's position when bound
        val item = getItem(viewHolder.adapterPosition)
        // set new item click listener
        viewHolder.itemView.setOnClickListener {
            listener.onItemClicked(item!!)
        }
        Timber.d("Adapter::onBindViewHolder called, position = $position")
    }
}
