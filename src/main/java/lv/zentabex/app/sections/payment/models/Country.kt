/*
 * Pairs a country id with its display name.
 */
package lv.zentabex.app.sections.payment.models

data class Country(
    val id: String,
    val name: String,
)
