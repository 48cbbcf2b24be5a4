/*
 * Shows a fixed set of users whose ids come from the "uids" integer list argument, fetched in one
 * Get request with friend, online and image fields selected. Paging and refresh are turned off, so
 * the list is loaded once and mapped to FriendItem rows.
 */
package lv.zentabex.app.sections.friends

import lv.zentabex.api.ApiMethod
import lv.zentabex.api.users.Get
import lv.zentabex.api.users.select.FriendsReSelect
import lv.zentabex.api.users.select.ImageSelect
import lv.zentabex.api.users.select.UserDefaultSelect
import lv.zentabex.app.sections.friends.models.FriendItem
import lv.zentabex.app.utils.helpers.CrashlyticsHelper
import lv.zentabex.app.utils.section.SectionFragment

class UidsFragment : SectionFragment() {

    private val request: Get = Get()

    init {
        CrashlyticsHelper.setNavLevel("UidsFragment")

        request.addSelect(
                FriendsReSelect().users().count(),
                UserDefaultSelect().isFriend().commonFriends().online().title().image().hasImage().id(),
                ImageSelect().small().gm()
        )

        disableLoadMore = true
        disableRefresh = true
    }

    override fun getTitle(): String = ""

    override fun isLoadSuccessful(): Boolean = isMethodValid(request)

    override fun onLoad(): List<ApiMethod<*>> {
        // The ids are added only while the list is empty, so repeated loads do not add the same
        // ids again; a missing argument bundle or list throws.
        if (request.uids.isEmpty()) {
            request.uids.addAll(arguments!!.getIntegerArrayList("uids")!!)
        }
        return listOf(request)
    }

    override fun onLoadSuccessful(): List<FriendItem> {
        val items = request.re?.users

        // users is a map, so rows follow the map's value order, not the order of the ids passed
        // in.
        return items?.values?.map { FriendItem(it) } ?: emptyList()
    }
}
