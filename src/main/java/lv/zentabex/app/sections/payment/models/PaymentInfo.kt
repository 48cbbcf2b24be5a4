/*
 * Bundles amount, country, method and save-card choice for one payment.
 */
package lv.zentabex.app.sections.payment.models

data class PaymentInfo(
    val amount: Amount,
    val country: Country,
    val method: Method,
    val saveCard: Boolean,
)
