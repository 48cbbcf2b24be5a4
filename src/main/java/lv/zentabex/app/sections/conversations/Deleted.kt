/*
 * Shows a user's trashed conversations, paged through one reused Trash request, with a contextual
 * action bar for deleting or restoring them in bulk. While the fragment is resumed, a local
 * broadcast receiver listens for ACTION_DELETED_SELECTED with a conversation id and toggles that
 * row's selection. The first selection hides the FAB, starts the action mode and switches every
 * conversation row into action mode. The action menu sends either one ConvDelArray holding all
 * selected ids or one ConvRestore per selected row, and reloads from page 1 on success. actionMode
 * is shared state: it is finished and nulled on pause, when the fragment is hidden, when the
 * selection count reaches zero and on a page-1 load.
 */
package lv.zentabex.app.sections.conversations

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.core.content.res.ResourcesCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.common.base.Predicates

import lv.zentabex.api.ApiMethod
import lv.zentabex.api.ZentabexRequest
import lv.zentabex.api.msg.ConvDelArray
import lv.zentabex.api.msg.ConvRestore
import lv.zentabex.api.msg.Trash
import lv.zentabex.api.msg.struct.ConvList
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.sections.conversations.fab.ConversationFabControls
import lv.zentabex.app.sections.conversations.models.ConversationItem
import lv.zentabex.app.utils.ArgumentNotFoundException
import lv.zentabex.app.utils.GuavaUtil
import lv.zentabex.app.utils.helpers.MetricsHelper
import lv.zentabex.app.utils.recyclerview.decoration.DividerItemDecoration
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment
import lv.zentabex.app.utils.section.SectionState

class Deleted : SectionFragment(), ConversationFabControls {

    /**
     * Reused across pages, so pg and uid are overwritten on each load; its response is read as a
     * ConvList.
     */
    internal var getTrash: Trash = Trash()
    private var localReceiver: BroadcastReceiver? = null
    /**
     * Non-null only while the action bar is open, and the null checks throughout the class rely on
     * it being cleared right after finish().
     */
    internal var actionMode: ActionMode? = null

    init {
        getTrash.addSelect(Conversations.CONV_SELECT)
    }

    /**
     * Counts only selected conversation rows and expects actionMode to be set. Zero selected ends
     * the action mode, while for example 3 selected sets a plural title with a count of 3.
     */
    private fun updateSelectionTitle() {
        val count = adapter.items.count { it.viewType == R.layout.list_conversation && it.isSelected }

        if (count == 0) {
            actionMode!!.finish()
            actionMode = null
        } else {
            actionMode!!.title = this.resources.getQuantityString(
                R.plurals.conversations_selected,
                count,
                count
            )
        }
    }

    override fun getEmptyState(): SectionState = SectionState(
            R.drawable.img_empty_no_messages,
            R.string.conversations_empty_trash_title,
            R.string.conversations_empty_trash_text,
            false,
            null,
            null
        )

    override fun getTitle(): String? = null

    override fun isLoadSuccessful(): Boolean {
        return isMethodValid(getTrash)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a RESULT_OK return for the conversation request code reloads the list.
        if (requestCode == Conversations.CONVERSATION_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            refresh()
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onLoad(): List<ApiMethod<*>> {
        getTrash.pg = page

        if (arguments!!.containsKey(USER_ID)) {
            getTrash.uid = arguments!!.getInt(USER_ID)
        } else {
            throw ArgumentNotFoundException(USER_ID + " not found")
        }

        // Clear current actionmode, if any
        if (page == 1 && actionMode != null) {
            // Only a first-page load ends the action mode. For later pages it stays open, and
            // onLoadSuccessful marks the appended rows as in action mode.
            actionMode!!.finish()
            actionMode = null
        }

        return listOf(getTrash)
    }

    override fun onLoadSuccessful(): List<RecyclerItem<*>> {
        val items = ArrayList<RecyclerItem<*>>()
        val uid: Int

        // The user id is read again here because ConversationItem needs it, and the missing-key
        // rule matches the one in onLoad.
        if (arguments!!.containsKey(USER_ID)) {
            uid = arguments!!.getInt(USER_ID)
        } else {
            throw ArgumentNotFoundException(USER_ID + " not found")
        }

        // A response of any other type fails this cast with ClassCastException.
        val listResponse = getTrash.re as ConvList

        for (conv in listResponse.items) {
            val item = ConversationItem(conv, uid)
            // Every row in this list is flagged as deleted, and rows loaded while the action bar
            // is open are made selectable right away.
            item.setDeleted(true)
            if (actionMode != null)
                item.setInActionMode(true)
            items.add(item)
        }

        // With pgs = 3, load more stays on at page 2 and switches off at page 3.
        disableLoadMore = (getTrash.re as ConvList).pgs <= page

        return items
    }

    override fun onPause() {
        // This pairs with the registration in onResume, and a new receiver object is created on
        // each resume. The action mode is also closed so it does not outlive the visible screen.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(localReceiver!!)

        if (actionMode != null) {
            actionMode!!.finish()
            actionMode = null
        }

        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        localReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    ACTION_DELETED_SELECTED -> {
                        // If the id extra is missing the value is 0; when no row matches, nothing
                        // happens.
                        val id = intent.getLongExtra("id", 0L)
                        var selectedItem: ConversationItem? = null
                        // The whole list is scanned, and the last row with a matching id wins.
                        for (item in adapter.items) {
                            if (item.viewType == R.layout.list_conversation && item.id == id) {
                                selectedItem = item as ConversationItem
                            }
                        }

                        if (selectedItem != null) {
                            selectedItem.setSelected(!selectedItem.isSelected)
                            adapter.notifyItemChanged(selectedItem)

                            // When the action bar is already open, a toggle only updates the
                            // title, which may close it if nothing is left selected. Only the
                            // first selection hides the FAB and starts a new action mode.
                            if (actionMode != null) {
                                updateSelectionTitle()
                                return
                            } else {
                                hideFab()
                            }

                            // Start the contextual action bar
                            actionMode = (activity as AppCompatActivity)
                                .startSupportActionMode(object : ActionMode.Callback {
                                    // Inflates the trash-specific menu, which holds the delete and
                                    // restore actions handled below.
                                    override fun onCreateActionMode(
                                        mode: ActionMode,
                                        menu: Menu
                                    ): Boolean {
                                        val inflater = mode.menuInflater
                                        inflater.inflate(R.menu.conversations_actionmode_deleted, menu)
                                        return true
                                    }

                                    override fun onPrepareActionMode(
                                        mode: ActionMode,
                                        menu: Menu
                                    ): Boolean {
                                        return true
                                    }

                                    override fun onActionItemClicked(
                                        mode: ActionMode,
                                        item: MenuItem
                                    ): Boolean {
                                        val requests = ArrayList<ApiMethod<*>>()

                                        when (item.itemId) {
                                            R.id.action_conversation_delete -> {
                                                // Delete batches every selected id into one request,
                                                // so with 3 rows selected this sends one
                                                // ConvDelArray holding 3 cids.
                                                val r = ConvDelArray()
                                                for (itemCheck in adapter.items) {
                                                    if (itemCheck.viewType == R.layout.list_conversation) {
                                                        if (itemCheck.isSelected) {
                                                            r.cids.add(itemCheck.id)
                                                        }
                                                    }
                                                }
                                                // A delete with no selected rows adds no request.
                                                if (r.cids.isNotEmpty())
                                                    requests.add(r)
                                            }

                                            R.id.action_conversation_restore -> {
                                                // Restore builds one request per selected row, so
                                                // with 3 rows selected it sends 3 ConvRestore calls
                                                // in a single batch.
                                                for (itemCheck in adapter.items) {
                                                    if (itemCheck.viewType == R.layout.list_conversation) {
                                                        if (itemCheck.isSelected) {
                                                            val r = ConvRestore()
                                                            r.cid = itemCheck.id
                                                            requests.add(r)
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        if (requests.isNotEmpty())
                                            // All collected requests go out in one call. On
                                            // success, page is reset to 1 so the refresh reloads
                                            // from the start.
                                            requestReference.add(
                                                App.getInstance().call(requests)
                                                    .addOnSuccessListener(object : ZentabexRequest.OnSuccessListener {
                                                        override fun onSuccess() {
                                                        page = 1
                                                        refresh()
                                                    } }))

                                        // Action picked, so close the CAB
                                        actionMode?.finish()
                                        // Finishing the mode runs onDestroyActionMode, which
                                        // clears the selection and action-mode flags on the rows
                                        // and shows the FAB again.
                                        actionMode = null
                                        return false
                                    }

                                    override fun onDestroyActionMode(mode: ActionMode) {
                                        // This runs however the mode ends, including the back
                                        // button, so every conversation row leaves action mode and
                                        // is deselected before the adapter redraws.
                                        adapter.getItemsIterable()
                                            .filter(Predicates.instanceOf(ConversationItem::class.java))
                                            .transform(GuavaUtil.cast(ConversationItem::class.java))
                                            .forEach {
                                                it.setInActionMode(false)
                                                it.setSelected(false)
                                            }
                                        adapter.notifyDataSetChanged()
                                        showFab()

                                        actionMode = null
                                    }
                                })

                            // Mark all cells as selectable
                            adapter.getItemsIterable()
                                .filter(Predicates.instanceOf(ConversationItem::class.java))
                                .transform(GuavaUtil.cast(ConversationItem::class.java))
                                .forEach { it.setInActionMode(true) }
                            // Every conversation row is switched into action mode before the
                            // redraw, and then the title is set from the current selection count.
                            adapter.notifyDataSetChanged()

                            updateSelectionTitle()
                        }
                    }
                }
            }
        }

        // The filter admits only the selection action, and that action is handled inside
        // onReceive.
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(localReceiver!!, IntentFilter(ACTION_DELETED_SELECTED))
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)

        // Draws separators inset 88dp from the left and 16dp from the right, with none below the
        // last row.
        recyclerView.addItemDecoration(
            DividerItemDecoration(
                ResourcesCompat.getColor(resources, R.color.separator_color, null),
                1
            ).apply {
                setLeftPadding(MetricsHelper.dpToPxRound(88f))
                setRightPadding(MetricsHelper.dpToPxRound(16f))
                setBelowLast(false)
            }
        )
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(visible: Boolean) {
        super.setUserVisibleHint(visible)
        // When the fragment becomes invisible, any open action mode is closed so the selection
        // does not carry over.
        if (!visible) {
            if (actionMode != null) {
                actionMode!!.finish()
                actionMode = null
            }
        }
    }

    companion object {
        /**
         * This is the local broadcast action that the receiver registered in onResume listens for;
         * the conversation id goes in the "id" long extra.
         */
        const val ACTION_DELETED_SELECTED =
            "lv.zentabex.app.conversations.deleted-conversation-selected"

        /**
         * This argument is required; both onLoad and onLoadSuccessful throw
         * ArgumentNotFoundException without it.
         */
        const val USER_ID = "user_id"
    }
}
