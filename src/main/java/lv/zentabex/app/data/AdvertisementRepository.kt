/*
 * Serves the more-menu advertisement through BaseRepository's cache policies, keeping the last
 * fetched response in a volatile field that the click and view tracking methods read. Each call to
 * getMoreMenuAdvertisement passes the field's current value as the cache, so a value stored after
 * that call is not seen by the stream it returned. Both tracking methods do nothing until a
 * response has been stored.
 */
package lv.zentabex.app.data

import io.reactivex.Observable
import lv.zentabex.api.ApiStruct
import lv.zentabex.api.ads.struct.GetPlaceAdRe
import lv.zentabex.app.analytics.internal.AdvertStatistics
import lv.zentabex.app.data.remote.AdvertisementRemoteDataSource
import lv.zentabex.app.utils.rx.schedulers

class AdvertisementRepository(private val remoteDataSource: AdvertisementRemoteDataSource) : BaseRepository() {

    @Volatile
    private var moreMenuAd: GetPlaceAdRe? = null

    private fun fetchMoreMenuAdvertisement() = remoteDataSource.getMoreMenuAdvertisement()
            .toObservable()
            .compose(schedulers())

    fun getMoreMenuAdvertisement(policy: Policy = Policy.CACHED): Observable<GetPlaceAdRe> = buildObservable(
            moreMenuAd, fetchMoreMenuAdvertisement(), { moreMenuAd = it }, { moreMenuAd = null }, policy
    )

    /**
     * Maps any successful close response to true; the response content is ignored.
     */
    private fun alwaysTrue(@Suppress("UNUSED_PARAMETER") unused: ApiStruct) = true
    fun sendAdClosed(adId: Int): Observable<Boolean> = remoteDataSource.sendAdClosed(adId)
            .map(::alwaysTrue)
            .toObservable()
            .compose(schedulers())

    fun trackMailAdStats(stats: String) {
        AdvertStatistics.trackUrl(stats)
    }

    fun trackMoreMenuAdvertisementClick() {
        moreMenuAd?.item?.url?.let { AdvertStatistics.trackUrl(it) }
    }

    fun trackMoreMenuAdvertisementView() {
        moreMenuAd?.urlView?.let { AdvertStatistics.trackUrl(it) }
        moreMenuAd?.item?.stats?.let { AdvertStatistics.trackExternal(it) }
    }

}
