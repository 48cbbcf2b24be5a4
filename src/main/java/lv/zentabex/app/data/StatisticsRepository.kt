/*
 * Sends album-view and menu-open statistics requests as observables on the shared schedulers.
 */
package lv.zentabex.app.data

import io.reactivex.Observable
import lv.zentabex.api.base.struct.Status
import lv.zentabex.api.gallery.AddAlbumView
import lv.zentabex.api.mobile.OpenMenu
import lv.zentabex.app.data.remote.api.rx.ApiSingle
import lv.zentabex.app.utils.rx.schedulers

class StatisticsRepository : BaseRepository() {

    fun trackAlbumView(albumId: Int): Observable<Status> = trackAlbumView(listOf(albumId))
    /**
     * An empty list produces an IllegalArgumentException error instead of a request; otherwise all
     * the ids go into a single AddAlbumView call.
     */
    fun trackAlbumView(albumIds: List<Int>): Observable<Status> =
            if (albumIds.isNotEmpty())
                ApiSingle(AddAlbumView().apply { aids.addAll(albumIds) }).toObservable().compose(schedulers())
            else
                Observable.error(IllegalArgumentException("An empty list was passed"))

    fun trackMenuOpen(): Observable<Status> = ApiSingle(OpenMenu()).toObservable().compose(schedulers())

}
