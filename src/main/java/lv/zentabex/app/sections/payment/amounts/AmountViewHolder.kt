/*
 * Binds one AmountItem to a row whose root view must be a Button, setting its label and selected
 * state and reporting clicks to the listener.
 */
package lv.zentabex.app.sections.payment.amounts

import android.view.View
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

class AmountViewHolder(
        private val listener: Listener,
        itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val button = itemView as Button

    fun bind(position: Int, item: AmountItem) {
        button.text = item.toString()
        // Each bind replaces the click handler, so a recycled row reports the position and item of
        // its latest bind.
        button.setOnClickListener {
            listener.onItemClicked(position, item)
        }
        button.isSelected = item.isSelected
    }

    interface Listener {
        fun onItemClicked(position: Int, item: AmountItem)
    }
}
