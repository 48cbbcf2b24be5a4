/*
 * Wraps an AddAlbum request in an RxJava subscribe callback that hands the request to the app's
 * call method.
 */
package lv.zentabex.app.misc.jobs

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import lv.zentabex.api.gallery.AddAlbum
import lv.zentabex.app.App

/**
 * Meant for doOnSubscribe: each subscription hands the request to the app, and the Disposable
 * argument is not used.
 */
internal class AddAlbumCall(
    val album: AddAlbum
) : Consumer<Disposable> {

    override fun accept(d: Disposable) {
        App.getInstance().call(album)
    }

}
