/*
 * Lets a FlexibleHolder appear as a row in the recycler adapter: the item inflates the holder's
 * layout, and WrapperHolder passes binding and recycling on to that holder. The layout resource
 * from getLayout also serves as the view type, so wrappers with the same layout share reusable
 * views.
 */
package lv.zentabex.app.utils.recyclerview.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder

class FlexibleWrapperItem(val holder: FlexibleHolder) : RecyclerItem<FlexibleWrapperItem.WrapperHolder>() {
    override fun instantiateViewHolder(parent: ViewGroup, callback: RecyclerAdapterCallback): WrapperHolder {
        val view = LayoutInflater.from(parent.context).inflate(holder.getLayout(), parent, false)
        return WrapperHolder(view)
    }

    override fun getId(): Long {
        // Identity follows the wrapped holder's hashCode, so two wrappers around the same holder
        // report the same id.
        return holder.hashCode().toLong()
    }

    override fun getViewType(): Int {
        return holder.getLayout()
    }

    class WrapperHolder(itemView: View) : RecyclerHolder<FlexibleWrapperItem>(itemView), FlexibleAdapterCallback {
        private var holder: FlexibleHolder? = null

        /**
         * Each wrapper view creates its own pool, not a shared one.
         */
        override val recycledViewPool = RecyclerView.RecycledViewPool()

        override fun setItem(item: FlexibleWrapperItem) {
            holder = item.holder
            holder?.displayView(itemView, this)
        }

        override fun recycle() {
            super.recycle()
            holder?.recycle()
        }
    }
}
