/*
 * Lists payment amounts in a RecyclerView and tracks which position is selected. setAmounts
 * replaces the whole list and records the position that matches the given selected amount. A click
 * reported by a holder moves the selection and then passes the chosen Amount to the listener. The
 * adapter acts as each holder's click listener, and the selected flag lives on each AmountItem, so
 * a holder reads it when bound.
 */
package lv.zentabex.app.sections.payment.amounts

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lv.zentabex.app.R
import lv.zentabex.app.sections.payment.models.Amount

class AmountAdapter(private val listener: Listener) : RecyclerView.Adapter<AmountViewHolder>(),
    AmountViewHolder.Listener {

    private val items = ArrayList<AmountItem>()
    /**
     * Null means nothing is selected; otherwise it is an index into items.
     */
    private var selectedPosition: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmountViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_payment_amount, parent, false)
        return AmountViewHolder(this, view)
    }

    override fun onBindViewHolder(holder: AmountViewHolder, position: Int) {
        holder.bind(position, items[position])
    }

    override fun getItemCount(): Int = items.size

    override fun onItemClicked(position: Int, item: AmountItem) {
        selectPosition(position)
        listener.onAmountSelected(item.amount)
    }

    fun setAmounts(amounts: Collection<Amount>?, selectedAmount: Amount?) {
        items.clear()
        var index: Int? = null
        if (amounts != null) {
            // Every amount equal to selectedAmount is flagged, and if several match, index keeps
            // the last one; for amounts [5, 10, 20] with selectedAmount 10, index becomes 1.
            val items = amounts
                .mapIndexed { i, amount ->
                    val selected = amount == selectedAmount
                    val item = AmountItem(amount, selected)
                    if (selected) {
                        index = i
                    }
                    item
                }
            // The local list shadows the field, hence this.items.
            this.items.addAll(items)
        }
        selectedPosition = index
        // A full refresh is used because the list length can change.
        notifyDataSetChanged()
    }

    private fun clearSelection() {
        val position = selectedPosition
        if (position != null) {
            items[position].isSelected = false
            notifyItemChanged(position)
        }
    }

    /**
     * The previously selected row is unflagged and redrawn before the new one is marked.
     */
    private fun selectPosition(position: Int) {
        clearSelection()
        items[position].isSelected = true
        selectedPosition = position
        notifyItemChanged(position)
    }

    interface Listener {
        fun onAmountSelected(amount: Amount)
    }
}
