/*
 * Groups payment methods into three categories, each identified by its string resource id.
 */
package lv.zentabex.app.sections.payment.models

import lv.zentabex.app.R

sealed class Category(val nameRes: Int) {

	fun id(): Int = nameRes

	object Card : Category(R.string.payment_method_bank_card)
	object PayPal : Category(R.string.paypal)
	object Bank : Category(R.string.payment_method_internet_bank)

	companion object {

		@JvmStatic
		fun forMethod(method: Method): Category {
			// Only ids "card" and "paypal" match exactly; every other id falls back to Bank.
			return when (method.id) {
				"card" -> Card
				"paypal" -> PayPal
				else -> Bank
			}
		}
	}
}
