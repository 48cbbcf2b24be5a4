/*
 * Base for menu entries with a title resource, a badge count and flag, and selection state.
 */
package lv.zentabex.app.sections.more.base

import androidx.annotation.StringRes

abstract class ClickableItem(
    @StringRes open val title: Int,
    open var badge: Int,
    open var isBadgeActive: Boolean
) : Item() {
    open var isSelected: Boolean = false
}
