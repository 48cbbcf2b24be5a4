/*
 * Shows a paged list of one user's conversations inside a section fragment, loading them through a
 * single Inbox request whose field selection is attached once when the instance is built. onLoad
 * sets the request's page and user, and onLoadSuccessful turns the ConvList response into
 * ConversationItem rows. EventBus events and activity results then patch single rows in place
 * without a reload. While the fragment is resumed, selection arrives as local broadcasts: the
 * first selection opens an action mode that flags every row, and its delete action sends a
 * ConvDelArray and removes the deleted rows on success. The actionMode field is shared state, and
 * page-one loads, pausing, becoming hidden and an empty selection all finish it and set it back to
 * null.
 */
package lv.zentabex.app.sections.conversations

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.core.content.res.ResourcesCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.common.base.Predicates
import lv.zentabex.api.ApiMethod
import lv.zentabex.api.ApiSelect
import lv.zentabex.api.base.select.ImageSelect
import lv.zentabex.api.msg.ConvDelArray
import lv.zentabex.api.msg.Inbox
import lv.zentabex.api.msg.select.AttachImageSelect
import lv.zentabex.api.msg.select.AttachSelect
import lv.zentabex.api.msg.select.ConvListSelect
import lv.zentabex.api.msg.select.ConvSelect
import lv.zentabex.api.msg.select.MailSelect
import lv.zentabex.api.msg.struct.ConvList
import lv.zentabex.api.msg.struct.Mail
import lv.zentabex.api.msg.struct.Status
import lv.zentabex.api.users.select.UserDefaultSelect
import lv.zentabex.api.users.select.UserSelect
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.sections.conversations.events.ConversationEvent
import lv.zentabex.app.sections.conversations.events.MailEvent
import lv.zentabex.app.sections.conversations.fab.ConversationFabControls
import lv.zentabex.app.sections.conversations.holders.ConversationHolder
import lv.zentabex.app.sections.conversations.models.ConversationItem
import lv.zentabex.app.sections.conversations.newconversation.NewConversationActivity
import lv.zentabex.app.utils.ArgumentNotFoundException
import lv.zentabex.app.utils.GuavaUtil
import lv.zentabex.app.utils.Storage
import lv.zentabex.app.utils.helpers.MetricsHelper
import lv.zentabex.app.utils.recyclerview.PreCachingLayoutManager
import lv.zentabex.app.utils.recyclerview.decoration.DividerItemDecoration
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment
import lv.zentabex.app.utils.section.SectionState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class Conversations : SectionFragment(), ConversationFabControls {

    /**
     * One request object serves every page, because onLoad only changes its page and user fields
     * and so keeps the select list added in init.
     */
    private val inbox: Inbox = Inbox()

    /**
     * Non-null only while the selection action mode is open, and rows built during that time read
     * it to set isInActionMode.
     */
    var actionMode: ActionMode? = null

    /**
     * Created anew in each onResume; onPause unregisters it with !!, so it relies on onResume
     * having run first.
     */
    private var selectionReceiver: BroadcastReceiver? = null

    init {
        // CONV_SELECT lives in the companion object, so every instance adds the same list object.
        inbox.addSelect(CONV_SELECT)
    }

    /**
     * Casts parentFragment to ConversationsTabs, which throws if the fragment is hosted anywhere
     * else.
     */
    private fun onEmptyButtonClicked(view: View) {
        (parentFragment as ConversationsTabs).openConversation(null)
    }

    /**
     * Only a list whose USER_ID argument equals the stored account id gets the button that opens a
     * conversation; any other user's list shows the same image and texts with no button. A missing
     * argument throws ArgumentNotFoundException.
     */
    override fun getEmptyState(): SectionState {
        return if (requireArguments().containsKey(USER_ID))
            if (requireArguments().getInt(USER_ID) == Storage.getUserId(context))
                SectionState(
                    R.drawable.img_empty_no_messages,
                    R.string.conversations_empty_conversations_title,
                    R.string.conversations_empty_conversations_text,
                    false,
                    R.string.conversations_empty_conversations_button,
                    { view -> onEmptyButtonClicked(view) }
                )
            else SectionState(
                R.drawable.img_empty_no_messages,
                R.string.conversations_empty_conversations_title,
                R.string.conversations_empty_conversations_text,
                false,
                null,
                null
            )
        else
            throw ArgumentNotFoundException("user_id not found")
    }

    override fun getTitle(): String {
        return getString(R.string.section_conversations)
    }

    override fun isLoadSuccessful(): Boolean {
        return isMethodValid(inbox)
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result code other than RESULT_OK leaves the list unchanged.
        if (resultCode == Activity.RESULT_OK) {
            // A return from an opened conversation patches only the matching row and leaves the
            // rest of the list as loaded.
            if (requestCode == CONVERSATION_REQUEST_CODE) {
                if (data != null && data.hasExtra("cid") && data.hasExtra("last_mail_json")) {
                    // The "as Long" cast throws if "cid" holds any other type, while a last mail
                    // that is not a Mail ends the method early.
                    val conversationId = data.getSerializableExtra("cid") as Long
                    val lastMail = data.getSerializableExtra("last_mail_json") as? Mail ?: return

                    // A linear search over the loaded rows, so a conversation on a page that has
                    // not been loaded yet is simply not updated.
                    val conversationItem = adapter.items
                        .filterIsInstance<ConversationItem>()
                        .firstOrNull { it.id == conversationId }

                    if (conversationItem != null) {
                        conversationItem.isUnread = false
                        conversationItem.attachUrl = null

                        // Only the presence of the "clear_draft" extra is checked; its value is
                        // ignored.
                        if (data.hasExtra("clear_draft")) {
                            conversationItem.conv.draft = null
                        }

                        conversationItem.lastMail = lastMail

                        adapter.notifyItemChanged(conversationItem)
                    }
                }
            } else if (requestCode == NewConversationActivity.NEW_CONVERSATION_REQUEST_CODE) {
                // A new conversation reloads the whole list instead of patching a single row.
                refresh()
            }
        }
        // Reached for every request and result code except the early return above.
        super.onActivityResult(requestCode, resultCode, data)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun onConversationDeleteEvent(event: ConversationEvent.Delete) {
        // Removes the row if it is loaded; the empty check runs even when nothing was found, so a
        // list already emptied still switches to the empty state.
        val item = adapter.items.filterIsInstance<ConversationItem>()
            .firstOrNull { it.id == event.conversationId }
        if (item != null)
            adapter.remove(item)
        if (adapter.itemCount == 0)
            showState(emptyState)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun onConversationUnreadEvent(event: ConversationEvent.Unread) {
        val item = adapter.items.filterIsInstance<ConversationItem>()
            .firstOrNull { it.id == event.conversationId }
        if (item != null) {
            // The unread count becomes a flag, so 3 gives true and 0 gives false.
            item.isUnread = event.unread > 0
            adapter.notifyItemChanged(item)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        state: Bundle?
    ): View? {
        // Subscriptions follow the view's lifecycle, so events posted before onCreateView or after
        // onDestroyView do not reach this fragment.
        EventBus.getDefault().register(this)
        return super.onCreateView(inflater, parent, state)
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onLoad(): List<ApiMethod<*>> {
        inbox.pg = page

        if (requireArguments().containsKey(USER_ID)) {
            inbox.uid = requireArguments().getInt(USER_ID)
        } else {
            throw ArgumentNotFoundException("user_id not found")
        }

        // Reloading from the first page closes any open selection mode; later pages keep it open,
        // and their new rows follow it in onLoadSuccessful.
        if (page == 1) {
            if (actionMode != null) {
                actionMode!!.finish()
                actionMode = null
            }
        }
        return listOf(inbox)
    }

    override fun onLoadSuccessful(): List<RecyclerItem<*>> {
        val ret = ArrayList<RecyclerItem<*>>()

        val user_id: Int
        if (requireArguments().containsKey(USER_ID)) {
            user_id = requireArguments().getInt(USER_ID)
        } else {
            throw ArgumentNotFoundException("user_id not found")
        }

        // Cast without a check, so this relies on the base class calling it only after
        // isLoadSuccessful.
        val convList = inbox.re as ConvList

        for (conversation in convList.items) {
            val conversationItem = ConversationItem(conversation, user_id)
            conversationItem.isInActionMode = actionMode != null
            ret.add(conversationItem)
        }

        // With pgs = 3, page 3 disables loading more while page 2 leaves it enabled.
        disableLoadMore = convList.pgs <= page
        return ret
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    @Throws(ArgumentNotFoundException::class)
    fun onNewMailEvent(event: MailEvent.New) {
        // Events for any other user id are ignored, and a missing argument throws.
        if (event.userId == requireArguments().let {
                if (it.containsKey(USER_ID)) {
                    it.getInt(USER_ID)
                } else {
                    throw ArgumentNotFoundException("user_id not found")
                }
            }
        ) {
            // Rows are looked up by the conversation id widened to Long, the same id used for the
            // view holder below.
            val existingConversationItem = adapter.getItemById(event.conv.id.toLong())
            if (existingConversationItem is ConversationItem) {
                existingConversationItem.attachUrl = null
                existingConversationItem.lastMail = event.mail
                existingConversationItem.isUnread = event.unread > 0

                // A visible row is rebound directly through its holder; an offscreen or unbound
                // row is only flagged as changed to the adapter.
                val holder =
                    recyclerView.findViewHolderForItemId(event.conv.id.toLong()) as? ConversationHolder
                if (holder != null) {
                    holder.setItem(existingConversationItem)
                } else {
                    adapter.notifyItemChanged(existingConversationItem)
                }
            } else {
                // An unknown conversation is inserted at the top with the new mail attached to its
                // conv.
                event.conv.lastMail = event.mail

                // Measured before the insert, so the list scrolls to the new row only when the top
                // was already in view; otherwise the reader's position is left alone.
                val isLayoutManagerFirstItemVisible =
                    recyclerView.layoutManager != null &&
                            recyclerView.layoutManager is PreCachingLayoutManager &&
                            (recyclerView.layoutManager as PreCachingLayoutManager).isFirstItemVisible

                adapter.add(
                    0,
                    ConversationItem(event.conv, requireArguments().let {
                        if (it.containsKey(USER_ID)) {
                            it.getInt(USER_ID)
                        } else {
                            throw ArgumentNotFoundException("user_id not found")
                        }
                    }).apply { isInActionMode = actionMode != null }
                )
                if (isLayoutManagerFirstItemVisible) {
                    recyclerView.smoothScrollToPosition(0)
                }
            }
        }
    }

    override fun onPause() {
        // Selection broadcasts stop arriving while paused, and any open action mode is closed so
        // it cannot outlive the screen.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(selectionReceiver!!)
        if (actionMode != null) {
            actionMode!!.finish()
            actionMode = null
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        selectionReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // The action is force-unwrapped, and only ACTION_CONVERSATION_SELECTED is
                // registered in the filter below.
                when (intent.action!!) {
                    ACTION_CONVERSATION_SELECTED -> {
                        // A missing "id" extra falls back to 0, and an id with no matching row
                        // ends the handler without changes.
                        val selectedItem =
                            adapter.getItemById(intent.getLongExtra("id", 0)) as? ConversationItem
                                ?: return
                        selectedItem.isSelected = !selectedItem.isSelected
                        adapter.notifyItemChanged(selectedItem)

                        // Once the mode is open, each further toggle only refreshes its title and
                        // delete button through updateActionMode.
                        if (actionMode != null) {
                            updateActionMode()
                        } else {
                            // The first selection hides the FAB, starts the action mode, flags
                            // every row as in action mode and then sets the title for one selected
                            // row.
                            hideFab()

                            actionMode =
                                (activity as AppCompatActivity).startSupportActionMode(object :
                                    ActionMode.Callback {
                                    override fun onActionItemClicked(
                                        mode: ActionMode,
                                        menuItem: MenuItem
                                    ): Boolean {
                                        if (menuItem.itemId == R.id.action_delete) {
                                            val deleteRequest = ConvDelArray()
                                            // The request targets the list owner's id from the
                                            // fragment arguments and carries the ids of every
                                            // selected row.
                                            deleteRequest.uid =
                                                arguments!!.let {
                                                    if (it.containsKey(USER_ID)) {
                                                        it.getInt(USER_ID)
                                                    } else {
                                                        throw ArgumentNotFoundException("user_id not found")
                                                    }
                                                }
                                            deleteRequest.cids =
                                                ArrayList(
                                                    adapter.items
                                                        .filterIsInstance<ConversationItem>()
                                                        .filter { it.isSelected }
                                                        .map { it.id })
                                            // Rows leave the list only when the server call
                                            // succeeds, so a failed delete keeps them on screen.
                                            deleteRequest.setOnSuccessListener { response: Status ->
                                                removeDeletedConversations(
                                                    deleteRequest,
                                                    this@Conversations,
                                                    response
                                                )
                                            }

                                            // Nothing is sent when no row is selected, but the
                                            // mode is finished in both cases.
                                            if (deleteRequest.cids.isNotEmpty()) {
                                                requestReference.add(App.getInstance().call(deleteRequest))
                                            }
                                            if (actionMode != null) {
                                                actionMode!!.finish()
                                            }

                                            actionMode = null
                                        }
                                        return false
                                    }

                                    override fun onCreateActionMode(
                                        mode: ActionMode,
                                        menu: Menu
                                    ): Boolean {
                                        val inflater = mode.menuInflater
                                        inflater.inflate(R.menu.delete_actionmode, menu)
                                        return true
                                    }

                                    // Runs whenever the mode ends, whether through finish() or the
                                    // user closing it, and resets every row's flags, shows the FAB
                                    // and redraws all rows.
                                    override fun onDestroyActionMode(mode: ActionMode) {
                                        adapter.itemsIterable
                                            .filter(Predicates.instanceOf(ConversationItem::class.java))
                                            .transform(GuavaUtil.cast(ConversationItem::class.java))
                                            .forEach { item ->
                                                item.isInActionMode = false
                                                item.isSelected = false
                                            }

                                        showFab()

                                        adapter.notifyDataSetChanged()

                                        actionMode = null
                                    }

                                    override fun onPrepareActionMode(
                                        mode: ActionMode,
                                        menu: Menu
                                    ): Boolean {
                                        return true
                                    }
                                })

                            // Every row is flagged and the whole list is redrawn, because each row
                            // changes appearance in action mode.
                            adapter.itemsIterable
                                .filter(Predicates.instanceOf(ConversationItem::class.java))
                                .transform(GuavaUtil.cast(ConversationItem::class.java))
                                .forEach { it.isInActionMode = true }
                            adapter.notifyDataSetChanged()

                            // At this point exactly one row is selected, so the title shows a
                            // count of 1.
                            updateActionMode()
                        }
                    }
                }
            }

            // Maps each deleted id back to a loaded row and skips ids whose rows are already gone,
            // for example after a delete event. The response status is not read.
            private fun removeDeletedConversations(
                deleteRequest: ConvDelArray,
                conversasionsInstance: Conversations,
                response: Status
            ) {
                val conversationsToRemove =
                    deleteRequest.cids.mapNotNull { deletedId ->
                        conversasionsInstance.adapter.items.filterIsInstance<ConversationItem>()
                            .firstOrNull { conversationItem -> conversationItem.id == deletedId }
                    }

                conversationsToRemove.forEach { conversationItem ->
                    conversasionsInstance.adapter.remove(conversationItem)
                }

                if (conversasionsInstance.adapter.itemCount == 0)
                    showState(conversasionsInstance.getEmptyState())
            }
        }
        val intentFilter = IntentFilter()
        intentFilter.addAction(ACTION_CONVERSATION_SELECTED)
        // Goes through LocalBroadcastManager, so only broadcasts sent inside this process reach
        // the receiver.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(selectionReceiver!!, intentFilter)
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)

        // The line is 1 unit thick and inset 88 dp on the left and 16 dp on the right, with no
        // divider under the last row.
        val dividerItemDecoration = DividerItemDecoration(
            ResourcesCompat.getColor(resources, R.color.separator_color, null), 1
        )
        dividerItemDecoration.setLeftPadding(MetricsHelper.dpToPxRound(88f))
        dividerItemDecoration.setRightPadding(MetricsHelper.dpToPxRound(16f))
        dividerItemDecoration.setBelowLast(false)

        recyclerView.addItemDecoration(dividerItemDecoration)
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Hiding this page, for example when switching tabs, closes the selection mode.
        if (!isVisibleToUser)
            if (actionMode != null) {
                actionMode!!.finish()
                actionMode = null
            }
    }

    private fun updateActionMode() {
        // Counts only selected ConversationItem rows and ignores every other item type.
        val checked = adapter.items.count { it is ConversationItem && it.isSelected }

        actionMode!!.apply {
            // With 2 rows selected, delete stays visible and the title comes from the plural
            // resource with 2 as both quantity and argument; with 0, the mode closes instead.
            menu.findItem(R.id.action_delete).isVisible = checked > 0

            if (checked == 0) {
                actionMode!!.finish()
                actionMode = null
            } else {
                title = resources.getQuantityString(
                    R.plurals.conversations_selected,
                    checked,
                    checked
                )
            }
        }
    }

    companion object {

        /**
         * Matched in onActivityResult to find results from an opened conversation.
         */
        val CONVERSATION_REQUEST_CODE = 101
        const val USER_ID = "user_id"
        /**
         * The local broadcast action that selection toggles are sent with and that the receiver
         * filters on.
         */
        const val ACTION_CONVERSATION_SELECTED = "lv.zentabex.app.conversations.conversation-selected"
        /**
         * Declared var and shared by all instances, but each instance reads it only once in init.
         * The last entry uses the users package's ImageSelect, which differs from the imported
         * base ImageSelect.
         */
        var CONV_SELECT: ArrayList<ApiSelect> = arrayListOf(
            ConvListSelect().all(),
            ConvSelect().id().fid().topic().friend().image().draft().isGroup()
                .lastMail().membersCount().isUnread().membersUsersPreview().inTrash().isLeft().color(),
            MailSelect().id().fid().attach().sender().sticker().ts().text()
                .membersUsersPreview().opt().senderUser().event()
                .giphy().sound().editedEmpty().voiceMessage(),
            AttachSelect().image().ext().isVoiceMessage().voiceMessageLength(),
            AttachImageSelect().gm(),
            UserDefaultSelect().online().surname().aktitle().lastSeen().sex(),
            UserSelect().id().title().name().image(),
            ImageSelect().gm(),
            lv.zentabex.api.users.select.ImageSelect().small().gm()
        )
    }
}
