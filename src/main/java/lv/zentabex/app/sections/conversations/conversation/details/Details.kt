/*
 * Loads one page of a conversation's members and turns it into rows: onLoad fills membersStatus
 * with the conversation id, the user id from the arguments and page 1, and onLoadSuccessful builds
 * the header, member and link rows from its answer. Members picked through UserInviterFragment's
 * result are sent with ConvAddMembers, and a changed conversation replaces the stored one in both
 * the arguments and the activity result. While the fragment is started, it listens on EventBus for
 * removed members and for a local broadcast that starts an invite.
 */
package lv.zentabex.app.sections.conversations.conversation.details

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import lv.zentabex.api.ApiMethod
import lv.zentabex.api.msg.ConvAddMembers
import lv.zentabex.api.msg.MembersStatus
import lv.zentabex.api.msg.struct.Conv
import lv.zentabex.api.users.select.FriendsReSelect
import lv.zentabex.api.users.select.ImageSelect
import lv.zentabex.api.users.select.UserDefaultSelect
import lv.zentabex.app.App
import lv.zentabex.app.FragmentActivity
import lv.zentabex.app.sections.conversations.models.ConversationDetailsItem
import lv.zentabex.app.sections.conversations.models.ConversationMemberItem
import lv.zentabex.app.sections.conversations.models.ConversationShowAllMembers
import lv.zentabex.app.sections.profile.UserInviterFragment
import lv.zentabex.app.utils.ArgumentNotFoundException
import lv.zentabex.app.utils.helpers.CrashlyticsHelper
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * A conversation's details: its header, the first page of members (with an add row when members
 * may be added) and a link to all members. Added members change the conversation, which is handed
 * back to the caller under CONVERSATION.
 */
class Details : SectionFragment(), UserInviterFragment<Details> {
    /**
     * Created once with the fragment and reused for every load, so the selects added in init apply
     * to each request.
     */
    private val membersStatus = MembersStatus()
    /**
     * Read from the CONVERSATION argument in onCreate and replaced whenever ConvAddMembers answers
     * with a conversation.
     */
    private lateinit var conversation: Conv

    /**
     * Registered only between onStart and onStop, so an ACTION_FRIEND_PICKER broadcast starts an
     * invite only while the screen is started.
     */
    private val friendPickerReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            onInviteClicked()
        }
    }

    init {
        CrashlyticsHelper.setNavLevel("Details")

        // Each member row can then show friendship, online state, common friends, the title and a
        // small image.
        membersStatus.addSelect(
            FriendsReSelect().all(),
            UserDefaultSelect().isFriend().online().commonFriends().id().image().title()
                .hasImage(),
            ImageSelect().small().gm()
        )
    }

    /**
     * No title argument gives an empty title.
     */
    override fun getTitle(): String = arguments?.getString(ARG_TITLE).orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing conversation argument throws instead of showing an empty screen.
        val json = arguments?.getString(CONVERSATION)
            ?: throw ArgumentNotFoundException("$CONVERSATION not found")
        conversation = Conv.cast(JSONObject(json))
    }

    override fun isLoadSuccessful(): Boolean {
        return isMethodValid(membersStatus)
    }

    override fun onLoad(): List<ApiMethod<*>> {
        // The user id is required; it goes into both the load and the add-members request.
        if (!arguments!!.containsKey(ARG_USER_ID)) throw ArgumentNotFoundException("$ARG_USER_ID not found")

        membersStatus.cid = conversation.id
        membersStatus.uid = arguments!!.getInt(ARG_USER_ID)
        // Always page 1, because this screen never pages further.
        membersStatus.pg = 1

        return listOf(membersStatus)
    }

    override fun onLoadSuccessful(): List<RecyclerItem<*>> {
        // Only the first page is shown here; the rest is behind the all-members row.
        disableLoadMore = true
        // Both ids were set in onLoad before the request, so they are present here.
        val cid = membersStatus.cid!!
        val uid = membersStatus.uid!!

        // The conversation header is always the first row.
        val items = arrayListOf<RecyclerItem<*>>(ConversationDetailsItem(conversation))
        // The add row is a member item with no user; a canAddMembers of false or null leaves it
        // out.
        if (conversation.canAddMembers == true) items.add(ConversationMemberItem(null, cid, uid))
        // No answer adds no member rows, so only the header and perhaps the add row remain.
        membersStatus.re?.members?.mapTo(items) { ConversationMemberItem(it, cid, uid) }
        // A missing page count counts as 1, so no link; pgs = 3 appends the all-members row after
        // the first page.
        if ((membersStatus.re?.pgs ?: 1) > 1) items.add(ConversationShowAllMembers(cid, uid))
        return items
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val users = getUsersFromActivityResult(requestCode, resultCode, data)
        // A cancelled pick or one with no users sends nothing.
        if (users.isNullOrEmpty()) return

        val request = ConvAddMembers()
        request.cid = conversation.id
        request.uid = arguments!!.getInt(ARG_USER_ID)
        request.rec.addAll(users.map { it.id.toString() })
        // Stores the conversation only when the answer carries one, but reloads the list either
        // way so the new members show.
        request.setOnSuccessListener { re ->
            re.conv?.let { onConversationChanged(it) }
            refresh()
        }
        App.getInstance().call(request)
    }

    private fun onConversationChanged(conv: Conv) {
        conversation = conv
        // onCreate reads the conversation from the arguments, so a recreated fragment starts from
        // the updated one.
        arguments!!.putString(CONVERSATION, conv.toJSON().toString())
        // The caller that opened this screen with a request code gets the latest conversation as
        // JSON under CONVERSATION.
        activity?.setResult(Activity.RESULT_OK, Intent().putExtra(CONVERSATION, conv.toJSON().toString()))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveMemberEvent(event: RemoveMemberEvent) {
        // Removals in other conversations are ignored.
        if (event.conversationId != conversation.id) return
        adapter.removeById(event.user.id.toLong())
        // Also drops the member from the cached answer, so rows rebuilt from that answer leave
        // them out.
        membersStatus.re?.members?.removeAll { it.user.id == event.user.id }
    }

    override fun onStart() {
        super.onStart()
        // Registration here is paired with unregistration in onStop, so events reach the fragment
        // only while it is visible.
        EventBus.getDefault().register(this)
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(friendPickerReceiver, IntentFilter(ACTION_FRIEND_PICKER))
    }

    override fun onStop() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(friendPickerReceiver)
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    companion object {
        val CONVERSATION = "conversation"
        val ACTION_FRIEND_PICKER = "lv.zentabex.app.conversation.details.FRIEND_PICKER"
        /** FragmentActivity hands its title to the fragment under this key. */
        private const val ARG_TITLE = "title"
        private const val ARG_USER_ID = "user_id"

        /**
         * Passes the conversation as JSON and the user id as extras; reloadData(false) is passed
         * to the builder, and the result comes back under requestCode.
         */
        fun open(activity: Activity, requestCode: Int, title: String, conversation: Conv, userId: Int) {
            val extras = Bundle()
            extras.putString(CONVERSATION, conversation.toJSON().toString())
            extras.putInt(ARG_USER_ID, userId)

            FragmentActivity.Builder(activity)
                .title(title)
                .fragmentClass(Details::class.java)
                .reloadData(false)
                .extras(extras)
                .open(activity, requestCode)
        }
    }
}
