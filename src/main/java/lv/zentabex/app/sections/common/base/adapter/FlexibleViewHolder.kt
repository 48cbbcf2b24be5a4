/*
 * Wraps an inflated row view and remembers the FlexibleHolder last bound to it, so attach, detach
 * and recycle events can be routed to that item.
 */
package lv.zentabex.app.sections.common.base.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FlexibleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var item: FlexibleHolder? = null

    fun handleItem(item: FlexibleHolder, callback: FlexibleAdapterCallback) {
        this.item = item
        item.displayView(itemView, callback)
    }

    fun recycle() {
        item?.recycle()
    }

}
