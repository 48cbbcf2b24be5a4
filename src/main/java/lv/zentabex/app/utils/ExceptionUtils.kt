/*
 * Runs a block and records any Throwable it throws to Crashlytics instead of letting it propagate.
 */
package lv.zentabex.app.utils

import com.google.firebase.crashlytics.FirebaseCrashlytics

fun tryAndLog(f: () -> Unit) {
    try {
        f()
    } catch (ex: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(ex)
    }
}
