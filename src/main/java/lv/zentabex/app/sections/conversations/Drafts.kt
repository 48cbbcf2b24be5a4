/*
 * Shows a paged list of one user's conversation drafts and lets the user select several and delete
 * them through a contextual action mode. Loading runs through the SectionFragment hooks: onLoad
 * fills the shared drafts request with the page and user id, and onLoadSuccessful turns its result
 * into ConversationDraftItem rows and decides whether more pages remain. Row taps arrive as local
 * broadcasts, which the receiver registered in onResume turns into selection toggles, starting the
 * action mode on the first one and retitling it after later ones. The actionMode field is shared
 * state that is closed on a page-1 reload, on becoming invisible, on pause and when no row is left
 * selected. Deleting sends one MailDel per selected row and then reloads from page 1.
 */
package lv.zentabex.app.sections.conversations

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
import lv.zentabex.api.ApiMethod
import lv.zentabex.api.ZentabexRequest
import lv.zentabex.api.msg.MailDel
import lv.zentabex.api.msg.select.AttachImageSelect
import lv.zentabex.api.msg.select.AttachSelect
import lv.zentabex.api.msg.select.DraftMailSelect
import lv.zentabex.api.msg.select.MailSelect
import lv.zentabex.api.users.select.ImageSelect
import lv.zentabex.api.users.select.UserDefaultSelect
import lv.zentabex.api.users.select.UserSelect
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.sections.conversations.fab.ConversationFabControls
import lv.zentabex.app.sections.conversations.models.ConversationDraftItem
import lv.zentabex.app.utils.ArgumentNotFoundException
import lv.zentabex.app.utils.helpers.MetricsHelper
import lv.zentabex.app.utils.recyclerview.decoration.DividerItemDecoration
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment
import lv.zentabex.app.utils.section.SectionState

class Drafts : SectionFragment(), ConversationFabControls {

    companion object {
        /**
         * Key of the required Int argument, and both onLoad and onLoadSuccessful throw
         * ArgumentNotFoundException when it is missing.
         */
        val USER_ID = "user_id"
        /**
         * Action of the local broadcast that toggles a draft's selection; the receiver reads the
         * row id from the Long extra "id", with 0 when it is absent.
         */
        val ACTION_DRAFT_SELECTED = "lv.zentabex.app.conversations.draft-selected"
    }

    /**
     * Non-null while the contextual mode is open, and it also tells onLoadSuccessful to render
     * newly loaded rows in action-mode style.
     */
    private var actionMode: ActionMode? = null
    /**
     * Created in onResume and unregistered in onPause, so onPause's non-null assertion relies on
     * onResume having run first.
     */
    private var draftSelectedReceiver: BroadcastReceiver? = null

    /**
     * One request object is reused for every load: pg and uid are overwritten each time, and its
     * result re is read after success.
     */
    internal var drafts = lv.zentabex.api.msg.Drafts()

    override fun getTitle() = null

    init {
        // Field selections are added once at construction and stay on the reused request for all
        // later pages.
        drafts.addSelect(
            DraftMailSelect().membersUsers().topic(),
            MailSelect().id().cid().fid().attach().text().ts(),
            AttachSelect().image(),
            AttachImageSelect().small(),
            UserSelect().id().title().image(),
            UserDefaultSelect().online(),
            ImageSelect().gm()
        )
    }

    override fun getEmptyState() = SectionState(
        R.drawable.img_empty_no_messages,
        R.string.section_state_empty_title,
        R.string.conversations_empty_draft,
        false,
        null,
        null
    )

    override fun isLoadSuccessful(): Boolean {
        return isMethodValid(drafts)
    }

    /**
     * Page 1 means the list is rebuilt, so any open action mode is closed because its selection
     * refers to rows being replaced.
     */
    override fun onLoad(): List<ApiMethod<*>> {
        drafts.pg = page

        val arguments = arguments!!
        if (!arguments.containsKey(USER_ID)) throw ArgumentNotFoundException("$USER_ID not found")
        drafts.uid = arguments.getInt(USER_ID)

        if (page == 1) {
            actionMode?.finish()
            actionMode = null
        }

        return listOf(drafts)
    }

    override fun onLoadSuccessful(): MutableList<RecyclerItem<*>> {
        // Non-null is asserted below, which relies on isLoadSuccessful having accepted the request
        // before this hook runs.
        val item = drafts.re
        val result = mutableListOf<RecyclerItem<*>>()

        val arguments = arguments!!
        if (!arguments.containsKey(USER_ID)) throw ArgumentNotFoundException("$USER_ID not found")
        val uid = arguments.getInt(USER_ID)

        item!!.items.forEach {
            val draftItem = ConversationDraftItem(it, uid)
            // Rows of a later page loaded while selecting get the action-mode look so they match
            // rows already shown.
            if(actionMode != null){
                draftItem.setInActionMode(true)
            }
            result.add(draftItem)
        }
        // With pgs = 3, loading page 3 disables load-more, while page 2 leaves it on.
        disableLoadMore = item.pgs.toInt() <= page
        return result
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Becoming invisible, as when swiped away in a pager, ends any selection in progress.
        if (!isVisibleToUser) {
            actionMode?.finish()
            actionMode = null
        }
    }

    override fun onPause() {
        LocalBroadcastManager.getInstance(requireActivity())
            .unregisterReceiver(draftSelectedReceiver!!)
        actionMode?.finish()
        actionMode = null
        super.onPause()
    }

    /**
     * Counts selected draft rows; at zero the mode is finished, which runs onDestroyActionMode and
     * restores the list and the FAB.
     */
    private fun updateActionModeTitle(){
        var count = 0
        adapter.items.forEach {
            if(it.viewType == R.layout.list_conversation_draft && it.isSelected) count++
        }
        if(count == 0){
            actionMode!!.finish()
            actionMode = null
            return
        }
        // For count 2 the plural resource is given 2 both as quantity and as format argument.
        actionMode!!.title = resources.getQuantityString(R.plurals.conversations_drafts_selected, count, count)
    }

    override fun onResume() {
        super.onResume()
        draftSelectedReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    ACTION_DRAFT_SELECTED -> {
                        // An id that matches no draft row is ignored, leaving selection and mode
                        // unchanged.
                        val item = adapter.getItemById(intent.getLongExtra("id", 0)) as? ConversationDraftItem ?:return
                        // The row is toggled before the mode check, so on the first tap it is
                        // already selected when the title is computed.
                        item.isSelected = !item.isSelected
                        adapter.notifyItemChanged(item)
                        if(actionMode != null) {
                            updateActionModeTitle()
                        } else {
                            hideFab()
                            // First selection: the FAB is hidden and the contextual mode is
                            // started on the hosting AppCompatActivity.
                            actionMode = (activity as AppCompatActivity).startSupportActionMode(object :
                                ActionMode.Callback {
                                override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
                                    // Only the delete menu item collects rows, so any other item
                                    // yields an empty list and sends no request.
                                    val del = mutableListOf<MailDel>()
                                    if(item.itemId == R.id.action_draft_delete) {
                                        adapter.items.forEach {
                                            if(it.viewType == R.layout.list_conversation_draft && it.isSelected){
                                                val mailDel = MailDel()
                                                mailDel.mid = it.getId()
                                                del.add(mailDel)
                                            }
                                        }
                                    }
                                    if(!del.isEmpty()) {
                                        // All deletions go in one call kept in requestReference;
                                        // on success the list reloads from page 1.
                                        requestReference.add(App.getInstance().call(del).addOnSuccessListener(object : ZentabexRequest.OnSuccessListener {
                                            override fun onSuccess() {
                                            page = 1
                                            refresh()
                                        } }))
                                    }
                                    // Finishing the mode fires onDestroyActionMode, which clears
                                    // selection and shows the FAB whether or not a request was
                                    // sent.
                                    actionMode!!.finish()
                                    actionMode = null
                                    return false
                                }

                                override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
                                    mode.menuInflater.inflate(R.menu.conversations_actionmode_drafts, menu)
                                    return true
                                }

                                override fun onDestroyActionMode(mode: ActionMode) {
                                    // Every draft row loses both its selection and its action-mode
                                    // look before the whole list is redrawn.
                                    adapter.items.forEach {
                                        if(it.viewType == R.layout.list_conversation_draft){
                                            it.isSelected = false
                                            (it as ConversationDraftItem).setInActionMode(false)
                                        }
                                    }
                                    adapter.notifyDataSetChanged()
                                    showFab()
                                    actionMode = null
                                }

                                override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
                                    return true
                                }

                            })
                            // Mark all items as in contextual mode
                            adapter.items.forEach {
                                if(it.viewType == R.layout.list_conversation_draft){
                                    (it as ConversationDraftItem).setInActionMode(true)
                                }
                            }
                            adapter.notifyDataSetChanged()

                            // Right after the first toggle the count is 1, so the title reads as
                            // one draft selected.
                            updateActionModeTitle()
                        }
                    }
                }
            }
        }

        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
            draftSelectedReceiver!!,
            IntentFilter(ACTION_DRAFT_SELECTED)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Separator color is resolved without a theme and used for the list dividers, with insets
        // of 88 dp on the left and 16 dp on the right.
        val color = ResourcesCompat.getColor(resources, R.color.separator_color, null)
        DividerItemDecoration(color, 1).apply {
            setLeftPadding(MetricsHelper.dpToPxRound(88f))
            setRightPadding(MetricsHelper.dpToPxRound(16f))
            setBelowLast(false)
            recyclerView.addItemDecoration(this)
        }
    }
}
