/*
 * Wraps a menu item, taking its new flag from badgeActive once at construction.
 */
package lv.zentabex.app.sections.presents.models

import lv.zentabex.api.mobile.struct.MenuItem

data class PresentsItem(val menuItem: MenuItem) {

    val isNew: Boolean = menuItem.badgeActive

}
