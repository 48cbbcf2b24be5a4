/*
 * RxJava error callback for album deletion: logs each throwable through Timber, wrapped in
 * WrapperException and tagged "While DeleteAlbum". One shared instance serves every pipeline.
 */
package lv.zentabex.app.misc.jobs

import io.reactivex.functions.Consumer
import lv.zentabex.app.data.remote.api.WrapperException
import timber.log.Timber

internal class DeleteAlbumErrorLogger : Consumer<Throwable> {

    companion object {
        val instance = DeleteAlbumErrorLogger()
    }

    override fun accept(t: Throwable) {
        Timber.e(
            WrapperException(
                t
            ),
            "While DeleteAlbum"
        )
    }

}
