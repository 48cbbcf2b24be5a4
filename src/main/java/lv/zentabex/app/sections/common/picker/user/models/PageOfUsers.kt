/*
 * Holds one page of user search results with its page number; page 1 counts as first.
 */
package lv.zentabex.app.sections.common.picker.user.models

import lv.zentabex.api.search.struct.UserItem

data class PageOfUsers(
    val page: Int,
    val users: List<UserItem>
) {
    fun isFirst(): Boolean {
        return page == 1
    }
}
