/*
 * Menu entry with an id, title and icon, or a wrapped advert shown with a fixed icon.
 */
package lv.zentabex.app.sections.more.data.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import lv.zentabex.api.ads.items.struct.Base
import lv.zentabex.app.R
import lv.zentabex.app.sections.more.base.ClickableItem
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem

open class MoreItem(
    val id: Long,
    @StringRes override val title: Int,
    @DrawableRes val image: Int,
    override var badge: Int = 0,
    override var isBadgeActive: Boolean = false
) : ClickableItem(title, badge, isBadgeActive) {

    var advert: Base? = null

    /**
     * The advert gets title 0 and the current RecyclerItem.MAX_ID, which is then decremented so
     * the next advert gets another id.
     */
    constructor(advert: Base) : this((RecyclerItem.MAX_ID--).toLong(), 0, R.drawable.ic_menu_rupor) {
        this.advert = advert
    }

    /**
     * The title resource doubles as the id.
     */
    constructor(@StringRes title: Int, @DrawableRes image: Int)
            : this(title.toLong(), title, image)

}
