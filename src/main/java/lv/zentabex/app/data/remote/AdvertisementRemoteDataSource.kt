/*
 * Wraps two ad API calls as RxJava Singles: fetching the ad for the more-menu placement and
 * reporting that an ad was closed. Each method fills in a request object and hands it to
 * ApiSingle.
 */
package lv.zentabex.app.data.remote

import io.reactivex.Single
import lv.zentabex.api.ApiStruct
import lv.zentabex.api.ads.GetPlaceAd
import lv.zentabex.api.ads.struct.GetPlaceAdRe
import lv.zentabex.api.msg.CloseAdvert
import lv.zentabex.app.data.remote.api.rx.ApiSingle

class AdvertisementRemoteDataSource {

    fun getMoreMenuAdvertisement(): Single<GetPlaceAdRe> =
            ApiSingle(GetPlaceAd()
                    .apply {
                        pid = ID_MORE_MENU_AD
                        // denyCount is set on every more-menu request made here.
                        denyCount = true
                    })

    fun sendAdClosed(adId: Int): Single<ApiStruct> =
            ApiSingle(CloseAdvert()
                    .apply {
                        // adId is passed through unchanged as the advertId of the request.
                        advertId = adId
                    })

    companion object {
        const val ID_MORE_MENU_AD = 254
    }
}
