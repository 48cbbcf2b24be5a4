/*
 * Reports how many unseen gift cards exist by fetching the cards and counting the items in the
 * response, so three items give 3. The FETCH policy sends every subscription to the server.
 */
package lv.zentabex.app.data

import io.reactivex.Observable
import lv.zentabex.api.gifts.struct.GetCardsRe
import lv.zentabex.app.data.remote.GiftRemoteDataSource
import lv.zentabex.app.utils.rx.schedulers

class GiftRepository(private val remoteDataSource: GiftRemoteDataSource) : BaseRepository() {

    private var cachedUnseenCount: Int? = null

    private fun countItems(re: GetCardsRe) = re.items.size
    private fun fetchUnseenCount() = remoteDataSource.getUnseenCount()
            .toObservable()
            .map(::countItems)
            .compose(schedulers())

    fun getUnseenCount(): Observable<Int> = buildObservable(cachedUnseenCount, fetchUnseenCount(), policy = Policy.FETCH)
}
