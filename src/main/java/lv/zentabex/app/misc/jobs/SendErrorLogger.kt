/*
 * Logs any error raised by the message send pipeline under a fixed message.
 */
package lv.zentabex.app.misc.jobs

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object SendErrorLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e, "While Send")
    }
}
