/*
 * RxJava error callback for post publishing: logs the raw throwable through Timber under "While
 * AddPost", with no wrapper.
 */
package lv.zentabex.app.misc.jobs

import io.reactivex.functions.Consumer
import timber.log.Timber

internal class AddPostErrorLogger : Consumer<Throwable> {

    companion object {
        val instance = AddPostErrorLogger()
    }

    override fun accept(t: Throwable) {
        Timber.e(
            t,
            "While AddPost"
        )
    }

}
