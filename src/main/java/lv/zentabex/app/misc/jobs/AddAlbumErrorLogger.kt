/*
 * RxJava error callback for album creation: logs each throwable through Timber, wrapped in
 * WrapperException and tagged "While AddAlbum". One shared instance serves every pipeline.
 */
package lv.zentabex.app.misc.jobs

import io.reactivex.functions.Consumer
import lv.zentabex.app.data.remote.api.WrapperException
import timber.log.Timber

internal class AddAlbumErrorLogger : Consumer<Throwable> {

    companion object {
        /**
         * The class holds no state, so every pipeline can share this single instance.
         */
        val instance = AddAlbumErrorLogger()
    }

    override fun accept(t: Throwable) {
        Timber.e(
            WrapperException(
                t
            ),
            "While AddAlbum"
        )
    }

}
