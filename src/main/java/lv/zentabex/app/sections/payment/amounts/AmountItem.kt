/*
 * Wraps an Amount with a mutable selected flag; toString gives the amount's text, which is used as
 * the button label.
 */
package lv.zentabex.app.sections.payment.amounts

import lv.zentabex.app.sections.payment.models.Amount

data class AmountItem(
    val amount: Amount,
    var isSelected: Boolean = false
) {

    override fun toString(): String {
        return this.amount.toString()
    }
}
