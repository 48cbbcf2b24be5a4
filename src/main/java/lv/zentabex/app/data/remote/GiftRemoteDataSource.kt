/*
 * Builds a GetUnseen request for page 1 with an unseen selector added, and wraps it in ApiSingle
 * so callers get a Single of GetCardsRe.
 */
package lv.zentabex.app.data.remote

import io.reactivex.Single
import lv.zentabex.api.gifts.GetUnseen
import lv.zentabex.api.gifts.select.GetCardsReSelect
import lv.zentabex.api.gifts.struct.GetCardsRe
import lv.zentabex.app.data.remote.api.rx.ApiSingle

class GiftRemoteDataSource {

    fun getUnseenCount(): Single<GetCardsRe> =
            ApiSingle(GetUnseen()
                    .apply {
                        pg = 1
                        addSelect(GetCardsReSelect().unseen())
                    })
}
