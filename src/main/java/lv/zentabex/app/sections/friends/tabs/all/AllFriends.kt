/*
 * Shows one page of a user's friends as rows with dividers between them. The Friends request is
 * set up once with a page size of 10 and the fields to select. Each load refreshes its page number
 * and, when the fragment was opened through open, the user id from the arguments. After a
 * successful load the returned users become FriendItems, and a page shorter than requested turns
 * off further loading.
 */
package lv.zentabex.app.sections.friends.tabs.all

import android.content.Context
import android.os.Bundle
import android.view.View
import lv.zentabex.api.ApiMethod
import lv.zentabex.api.ApiSelect
import lv.zentabex.api.users.Friends
import lv.zentabex.api.users.select.FriendsReSelect
import lv.zentabex.api.users.select.ImageSelect
import lv.zentabex.api.users.select.UserDefaultSelect
import lv.zentabex.api.users.select.UserSelect
import lv.zentabex.app.FragmentActivity
import lv.zentabex.app.R
import lv.zentabex.app.sections.friends.models.FriendItem
import lv.zentabex.app.sections.friends.tabs.FriendsItemDecoration
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment

class AllFriends : SectionFragment() {

    private val friends = Friends()

    init {
        recyclerVerticalPadding = 8
        // Set again in onLoad, because page can change between loads.
        friends.pg = page
        friends.count = 10
        friends.addSelect(USER_LIST_SELECT)
    }

    override fun getTitle(): String? = null

    override fun isLoadSuccessful() = isMethodValid(friends)

    override fun onLoad(): List<ApiMethod<*>> = listOf(friends.apply {
        pg = page
        arguments?.also {
            // Without this key, uid is left unchanged.
            if (it.containsKey("user_id")) {
                uid = it.getInt("user_id")
            }
        }
    })

    override fun onLoadSuccessful(): List<RecyclerItem<*>> {

        val data = friends.re

        // A page shorter than count, such as 7 users when count is 10, is taken as the last one. A
        // null result also differs from count and stops loading.
        disableLoadMore = data?.users?.size != friends.count

        // Users are mapped into a list sized to the result; a null response or a null user list
        // gives an empty list.
        return data?.users?.mapTo(ArrayList<RecyclerItem<*>>(data.users.size)) {
            FriendItem(it).apply {
                // Hides each row's own separator; the dividers come from the FriendsItemDecoration
                // added in onViewCreated.
                separatorVisibility = View.INVISIBLE
            }
        } ?: emptyList<RecyclerItem<*>>()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // context!! throws if the fragment is not attached at this point.
        recyclerView.addItemDecoration(FriendsItemDecoration(context!!))
    }

    companion object {
        /**
         * Fields requested in every load: the users and their count, friend status, common
         * friends, online state, title, image and type.
         */
        val USER_LIST_SELECT = arrayListOf<ApiSelect>(
                FriendsReSelect().users().count(),
                UserDefaultSelect().isFriend().commonFriends().online().lastOnlineEnv(),
                UserSelect().title().image().id().hasImage().type(),
                ImageSelect().small().gm())

        /**
         * Starts AllFriends in its own activity and puts the user id in the extras under the same
         * key that onLoad reads.
         */
        fun open(context: Context, userId: Int) {
            FragmentActivity.Builder(context)
                    .title(context.getString(R.string.profile_tab_friends))
                    .fragmentClass(AllFriends::class.java)
                    .extras(Bundle().apply {
                        putInt("user_id", userId)
                    })
                    .open()
        }
    }

}
