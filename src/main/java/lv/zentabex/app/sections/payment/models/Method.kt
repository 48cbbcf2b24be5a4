/*
 * Payment method whose id selects its Category through forMethod.
 */
package lv.zentabex.app.sections.payment.models

data class Method(
    val id: String,
    val name: String,
)
