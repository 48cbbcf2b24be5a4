/*
 * Receives clicks from the more menu, either as a clickable item or as a view id.
 */
package lv.zentabex.app.sections.more

import androidx.annotation.IdRes

import lv.zentabex.app.sections.more.base.ClickableItem

interface OnMoreItemClickListener {

    fun <T : ClickableItem> onItemClicked(item: T)

    fun onItemClicked(@IdRes id: Int)
}
