/*
 * Lists the friends shared by the signed-in user and another user, loading them page by page
 * through one reused GetCommonFriends request. open puts the other user's id into the extras and
 * starts a host activity with this fragment. Before each load, onLoad refreshes the page, the
 * signed-in user id and the target id on the request. After a load, onLoadSuccessful turns the
 * returned users into FriendItem rows and stops paging when a page comes back short.
 */
package lv.zentabex.app.sections.friends

import android.content.Context
import android.os.Bundle

import lv.zentabex.api.ApiMethod
import lv.zentabex.api.users.GetCommonFriends
import lv.zentabex.api.users.select.GetCommonFriendsReSelect
import lv.zentabex.app.App
import lv.zentabex.app.FragmentActivity
import lv.zentabex.app.R
import lv.zentabex.app.sections.friends.models.FriendItem
import lv.zentabex.app.sections.friends.tabs.all.AllFriends
import lv.zentabex.app.utils.ArgumentNotFoundException
import lv.zentabex.app.utils.helpers.CrashlyticsHelper
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment

class CommonFriends : SectionFragment() {

    companion object {

        private const val userIdKey = "user_id"

        @JvmStatic
        fun open(context: Context, userId: Int) {
            val extras = Bundle().apply { putInt(userIdKey, userId) }
            FragmentActivity.Builder(context)
                .title(context.getString(R.string.profile_common_friends))
                .fragmentClass(CommonFriends::class.java)
                .extras(extras)
                .open()
        }
    }

    private val request = GetCommonFriends()

    init {
        CrashlyticsHelper.setNavLevel("CommonFriends")

        recyclerVerticalPadding = 8

        // The page is set once here and again in onLoad, so each load requests the current page in
        // pages of 10.
        request.pg = page
        request.count = 10

        request.addSelect(AllFriends.USER_LIST_SELECT)
        request.addSelect(GetCommonFriendsReSelect().all())
    }

    override fun getTitle(): String? = null

    override fun isLoadSuccessful(): Boolean = isMethodValid(request)

    override fun onLoad(): List<ApiMethod<*>> {
        request.pg = page
        request.uid = App.getInstance().userId_
        // This throws if the fragment has no arguments at all, while a missing user id raises
        // ArgumentNotFoundException instead.
        val arguments = arguments!!
        if (arguments.containsKey(userIdKey)) {
            request.fid = arguments.getInt(userIdKey)
        } else {
            throw ArgumentNotFoundException("$userIdKey not found")
        }
        return listOf(request)
    }

    override fun onLoadSuccessful(): List<RecyclerItem<*>> {
        val items = request.re?.users

        // With count 10, a page of 7 users disables load more, and a page of 10 leaves it on; a
        // null user list also counts as short and stops paging.
        disableLoadMore = items?.size != request.count

        // A missing response yields an empty list instead of failing.
        return items?.map { FriendItem(it) } ?: emptyList()
    }
}
