/*
 * Lists supported currencies with symbols; forKey looks one up by enum name.
 */
package lv.zentabex.app.sections.payment.models

import timber.log.Timber

enum class Currency(val symbol: String) {
	EUR("€"),
	GBP("£"),
	USD("$");

	fun id(): String = name

	companion object {

		@JvmStatic
		fun forKey(key: String): Currency? {
			return when (key) {
				EUR.id() -> EUR
				GBP.id() -> GBP
				USD.id() -> USD
				else -> {
					// Unknown or differently cased keys are logged at debug level and yield null.
					Timber.d(IllegalArgumentException("Unknown currency $key"))
					null
				}
			}
		}
	}
}
