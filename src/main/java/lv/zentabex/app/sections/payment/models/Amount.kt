/*
 * Holds a price as integer cents plus its currency and prints it with two decimals.
 */
package lv.zentabex.app.sections.payment.models

data class Amount(
    val currency: Currency,
    val cents: Int,
) {

    override fun toString(): String {
        val value = cents / 100f
        return currency.symbol.let {
            when (currency) {
                // Euro puts the symbol last, so 1250 cents prints 12.50€, while USD prints $12.50
                // (separator follows default locale).
                Currency.EUR -> "%.2f$it"
                else -> "$it%.2f"
            }.format(value)
        }
    }
}
