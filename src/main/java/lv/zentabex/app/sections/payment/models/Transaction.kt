/*
 * Transaction id and url; completed and ok default to false.
 */
package lv.zentabex.app.sections.payment.models

data class Transaction(
    val id: Int,
    val url: String,
    val completed: Boolean = false,
    val ok: Boolean = false,
)
