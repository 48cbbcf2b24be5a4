/*
 * Lists the user's friend groups page by page. One GetFriendGroups request, built once with the
 * shared my-groups selection, gets the current page in onLoad, and its result becomes Group rows.
 */
package lv.zentabex.app.sections.groups

import lv.zentabex.api.ApiMethod
import lv.zentabex.api.groups.GetFriendGroups
import lv.zentabex.app.R
import lv.zentabex.app.sections.groups.models.Group
import lv.zentabex.app.sections.groups.tabs.groups.GroupsFragment
import lv.zentabex.app.utils.helpers.CrashlyticsHelper
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment

class FriendsGroups : SectionFragment() {

    init {
        CrashlyticsHelper.setNavLevel("FriendsGroups")
    }

    override fun getTitle() = getString(R.string.groups_friend_groups)

    private val friendGroupsRequest = GetFriendGroups().apply {
        addSelect(GroupsFragment.MY_GROUPS_SELECT)
    }

    override fun isLoadSuccessful() = isMethodValid(friendGroupsRequest)

    override fun onLoad(): List<ApiMethod<*>> {
        friendGroupsRequest.pg = page
        return listOf(friendGroupsRequest)
    }

    override fun onLoadSuccessful(): List<RecyclerItem<*>> {
        // Paging stops when the page count equals the current page, e.g. pgs 3 on page 3. A null
        // result never matches, so paging stays on.
        disableLoadMore = friendGroupsRequest.re?.pgs == page
        return friendGroupsRequest.re?.items?.map { Group(it) } ?: listOf()
    }

}
