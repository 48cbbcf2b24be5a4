/*
 * Menu entry pointing at a link string, with icon and badge; isExternalLink defaults to false, and
 * equality covers every constructor field.
 */
package lv.zentabex.app.sections.more.data.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import lv.zentabex.app.sections.more.base.ClickableItem

data class MoreLink(
    @StringRes override val title: Int,
    @DrawableRes val icon: Int,
    val link: String,
    override var badge: Int = 0,
    override var isBadgeActive: Boolean = false,
    val isExternalLink: Boolean = false
) : ClickableItem(title, badge, isBadgeActive)
