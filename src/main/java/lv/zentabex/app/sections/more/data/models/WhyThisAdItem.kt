/*
 * Holds an advert's id and title as a list Item; the Base constructor casts to Menu, so other
 * advert types throw.
 */
package lv.zentabex.app.sections.more.data.models

import lv.zentabex.api.ads.items.struct.Base
import lv.zentabex.api.ads.items.struct.Menu
import lv.zentabex.app.sections.more.base.Item

data class WhyThisAdItem(val adId: Int, val adTitle: String) : Item() {
    constructor(advert: Base) : this(advert.advertId.toInt(), (advert as Menu).text)
}
