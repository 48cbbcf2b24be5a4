/*
 * Shows the members of one conversation as a paged list. onLoad copies the conversation id and
 * user id from the fragment arguments into a single shared MembersStatus request and sets its
 * page. isLoadSuccessful and onLoadSuccessful then read that same request's response, turning its
 * members into list items and deciding whether more pages remain. While the fragment is started,
 * it listens on the default EventBus for RemoveMemberEvent and drops the removed user from both
 * the adapter and the cached response.
 */
package lv.zentabex.app.sections.conversations

import android.content.Context
import android.os.Bundle

import lv.zentabex.api.ApiMethod
import lv.zentabex.api.msg.MembersStatus
import lv.zentabex.api.msg.struct.MembersStatusItem
import lv.zentabex.api.users.select.FriendsReSelect
import lv.zentabex.api.users.select.ImageSelect
import lv.zentabex.api.users.select.UserDefaultSelect
import lv.zentabex.app.FragmentActivity
import lv.zentabex.app.R
import lv.zentabex.app.sections.conversations.conversation.details.RemoveMemberEvent
import lv.zentabex.app.sections.conversations.models.ConversationMemberItem
import lv.zentabex.app.utils.ArgumentNotFoundException
import lv.zentabex.app.utils.helpers.CrashlyticsHelper
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AllMembers : SectionFragment() {
    /**
     * One request object is reused for every page, so cid, uid and pg are overwritten on each load
     * and re always holds the latest response.
     */
    private val membersStatus = MembersStatus()

    init {
        CrashlyticsHelper.setNavLevel("AllMembers")

        // The selects are attached once at construction, so every page request carries the same
        // field selection.
        membersStatus.addSelect(
            FriendsReSelect().all(),
            UserDefaultSelect().isFriend().online().commonFriends().id().image().title()
                .hasImage(),
            ImageSelect().small().gm()
        )
        recyclerVerticalPadding = 8
    }

    override fun getTitle(): String = getString(R.string.conversation_users_list)

    override fun isLoadSuccessful(): Boolean {
        return isMethodValid(membersStatus)
    }

    override fun onLoad(): List<ApiMethod<*>> {
        // Both ids are required, and a missing key throws ArgumentNotFoundException instead of
        // sending an incomplete request.
        if (arguments!!.containsKey(ARG_CONVERSATION_ID)) {
            membersStatus.cid = arguments!!.getLong(ARG_CONVERSATION_ID)
        } else {
            throw ArgumentNotFoundException(ARG_CONVERSATION_ID + " not found")
        }

        if (arguments!!.containsKey(ARG_USER_ID)) {
            membersStatus.uid = arguments!!.getInt(ARG_USER_ID)
        } else {
            throw ArgumentNotFoundException(ARG_USER_ID + " not found")
        }

        membersStatus.pg = page

        return listOf(membersStatus)
    }

    override fun onLoadSuccessful(): List<RecyclerItem<*>> {
        // Load more stops once the current page reaches the reported page count. If the count is
        // null, load more stays enabled.
        disableLoadMore = membersStatus.re?.pgs != null && membersStatus.re!!.pgs <= page

        // onLoad has already set cid and uid, so the non-null assertions hold on this path; a null
        // response or member list yields an empty page.
        return membersStatus.re?.members?.map {
            ConversationMemberItem(it, membersStatus.cid!!, membersStatus.uid!!)
        } ?: emptyList()
    }

    private fun isSameMember(event: RemoveMemberEvent, item: MembersStatusItem): Boolean {
        return item.user.id == event.user.id
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveMemberEvent(event: RemoveMemberEvent) {
        // removeById takes a Long, so the Int user id is widened; the removal is also applied to
        // the cached response so it matches what is shown.
        adapter.removeById(event.user.id.toLong())

        membersStatus.re?.members?.removeAll { isSameMember(event, it) }
    }

    override fun onStart() {
        super.onStart()

        // Registering in onStart and unregistering in onStop limits event delivery to the started
        // state, and MAIN thread mode keeps the adapter changes on the UI thread.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)

        super.onStop()
    }

    companion object {
        private const val ARG_CONVERSATION_ID = "conversation_id"
        private const val ARG_USER_ID = "user_id"

        /**
         * The conversation id is stored as a Long and the user id as an Int, matching the getLong
         * and getInt calls in onLoad.
         */
        fun open(context: Context, conversationId: Long, userId: Int) {
            val extras = Bundle()
            extras.putLong(ARG_CONVERSATION_ID, conversationId)
            extras.putInt(ARG_USER_ID, userId)

            FragmentActivity.Builder(context)
                .fragmentClass(AllMembers::class.java)
                .reloadData(false)
                .extras(extras)
                .open()
        }
    }
}
