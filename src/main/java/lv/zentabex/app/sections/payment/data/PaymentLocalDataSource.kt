/*
 * Keeps the id of the active payment transaction in the app's private shared preferences. Setting
 * null removes the key, and reading maps the -1 default back to null, so a stored id of -1 also
 * reads back as null.
 */
package lv.zentabex.app.sections.payment.data

import android.content.Context
import android.content.SharedPreferences

class PaymentLocalDataSource(
    private val applicationContext: Context
) {
    private val preferences: SharedPreferences
        get() = applicationContext.getSharedPreferences(PREFERENCES_KEY_NAME, Context.MODE_PRIVATE)

    // -1 marks that no transaction is stored
    fun getActiveTransactionId(): Int? =
        preferences.getInt(PREFERENCES_KEY_ACTIVE_TRANSACTION_ID, -1).takeIf { it != -1 }

    fun setActiveTransactionId(id: Int?) {
        val editor = preferences.edit()
        if (id == null) {
            editor.remove(PREFERENCES_KEY_ACTIVE_TRANSACTION_ID)
        } else {
            editor.putInt(PREFERENCES_KEY_ACTIVE_TRANSACTION_ID, id)
        }
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after this call already sees the new id.
        editor.apply()
    }

    companion object {
        private const val PREFERENCES_KEY_NAME = "lv.zentabex.app.storage"
        private const val PREFERENCES_KEY_ACTIVE_TRANSACTION_ID = "active_transaction_id"
    }
}
