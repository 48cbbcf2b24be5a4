/*
 * Shows a paged list of one user's favorite mails by sending a reused FavGet request whose page
 * and user id are set before each load, then turning its response into ConversationFavoriteItem
 * rows. While the fragment is started, EventBus MailEvent.Favorite events insert or remove rows so
 * the list stays current. While it is resumed, a local broadcast reports taps on rows; the first
 * tap starts a support action mode that marks every favorite row as selectable. That mode's menu
 * removes favorites or deletes mails by sending FavDel or MailDel calls. The mode is finished on
 * pause, when the fragment stops being visible to the user, when page one is reloaded, and when no
 * row is left selected.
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
import lv.zentabex.api.msg.FavDel
import lv.zentabex.api.msg.FavGet
import lv.zentabex.api.msg.MailDel
import lv.zentabex.api.msg.select.AttachImageSelect
import lv.zentabex.api.msg.select.AttachSelect
import lv.zentabex.api.msg.select.MailListSelect
import lv.zentabex.api.msg.select.MailSelect
import lv.zentabex.api.users.select.ImageSelect
import lv.zentabex.api.users.select.UserDefaultSelect
import lv.zentabex.api.users.select.UserSelect
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.sections.conversations.events.MailEvent
import lv.zentabex.app.sections.conversations.fab.ConversationFabControls
import lv.zentabex.app.sections.conversations.models.ConversationFavoriteItem
import lv.zentabex.app.utils.ArgumentNotFoundException
import lv.zentabex.app.utils.helpers.MetricsHelper
import lv.zentabex.app.utils.recyclerview.PreCachingLayoutManager
import lv.zentabex.app.utils.recyclerview.decoration.DividerItemDecoration
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment
import lv.zentabex.app.utils.section.SectionState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class Favorites : SectionFragment(), ConversationFabControls {

    companion object {
        /**
         * Argument key for the user whose favorites are listed; onLoad, onLoadSuccessful and the
         * favorite event handler all throw ArgumentNotFoundException when it is absent.
         */
        const val USER_ID = "user_id"
        /**
         * Local broadcast action the receiver filters on; the tapped row's adapter id travels in
         * the "id" extra.
         */
        const val ACTION_FAVORITE_SELECTED = "lv.zentabex.app.conversations.favorite-selected"
    }

    /**
     * One request object serves every page; its selects fix which fields come back, and
     * onLoadSuccessful reads the list items and the page count pgs from them.
     */
    private val favGet = FavGet().apply {
        addSelect(
                MailListSelect().items().pgs(), MailSelect().id().attach().ts().opt().text().senderUser().isFav(),
                AttachSelect().image(), AttachImageSelect().gm(),
                UserSelect().title().image(), UserDefaultSelect().online(), ImageSelect().gm()
        )
    }

    /**
     * Non-null while selection mode is open; rows built while it is set start in action mode.
     */
    private var actionMode: ActionMode? = null
    /**
     * A new receiver is created in each onResume and unregistered in onPause; the !! in onPause
     * relies on onResume having run first.
     */
    private var favoriteReceiver: BroadcastReceiver? = null

    /**
     * Shown when there are no favorites, and again by the event handler or the action menu once
     * the last row is removed.
     */
    override fun getEmptyState(): SectionState = SectionState(
            R.drawable.img_empty_no_faves, R.string.conversations_empty_favorite_title,
            R.string.conversations_empty_favorite_text, false, null, null
    )

    override fun getTitle(): String? = null

    override fun isLoadSuccessful(): Boolean = isMethodValid(favGet)

    override fun onLoad(): List<ApiMethod<*>> {
        // The page is set on the shared request before the user id, so each load asks for the
        // fragment's current page.
        favGet.pg = page
        val arguments = requireArguments()
        if (!arguments.containsKey(USER_ID)) {
            throw ArgumentNotFoundException("$USER_ID not found")
        }
        favGet.uid = arguments.getInt(USER_ID)

        // Loading page one replaces the rows, so any open selection is ended instead of pointing
        // at rows that are about to go away.
        if (page == 1) {
            actionMode?.let {
                it.finish()
                actionMode = null
            }
        }

        return listOf(favGet)
    }

    /**
     * response!! depends on the base class calling this only after isLoadSuccessful has confirmed
     * that favGet succeeded.
     */
    override fun onLoadSuccessful(): MutableList<RecyclerItem<*>> {
        val list = mutableListOf<RecyclerItem<*>>()

        val response = favGet.re
        val arguments = requireArguments()
        if (!arguments.containsKey(USER_ID)) {
            throw ArgumentNotFoundException("$USER_ID not found")
        }
        val uid = arguments.getInt(USER_ID)

        response!!.items.forEach {
            val item = ConversationFavoriteItem(it, uid)
            // Rows that arrive during a selection get the same flag as the rows already shown, so
            // they render with selection controls too.
            if (actionMode != null) {
                item.isInActionMode = true
            }

            list += item
        }

        // Paging stops once the current page reaches the page count: with pgs of 3, page 2 keeps
        // load-more on and page 3 turns it off.
        disableLoadMore = response.pgs.toInt() <= page

        return list
    }

    /**
     * Runs on the main thread because it changes the adapter and views; nothing happens unless
     * isInitialLoad is true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(ArgumentNotFoundException::class)
    fun onMailFavoriteEvent(event: MailEvent.Favorite) {
        if (isInitialLoad) {
            // isFav!! throws if the event's mail has no favorite flag set.
            if (event.mail.isFav!!) {
                val arguments = requireArguments()
                if (!arguments.containsKey(USER_ID)) {
                    throw ArgumentNotFoundException("$USER_ID not found")
                }
                val uid = arguments.getInt(USER_ID)

                val item = ConversationFavoriteItem(event.mail, uid)
                if (actionMode != null) {
                    item.isInActionMode = true
                }

                // Checked before the insert, so the list follows the new top row only when the
                // user was already at the top; another layout manager counts as not at the top.
                val atFirst = (recyclerView.layoutManager as? PreCachingLayoutManager)?.run {
                    isFirstItemVisible()
                } ?: false

                adapter.add(0, item)

                if (atFirst) {
                    recyclerView.smoothScrollToPosition(0)
                }

                // The list now holds at least one row, so the empty or error view is hidden.
                stateView.visibility = View.GONE
            }
            else {
                // An unfavorited mail is matched to its row by mail id; if no such row is loaded,
                // nothing is removed, but the empty check still runs.
                val item = adapter.items.filterIsInstance<ConversationFavoriteItem>().find { it.mail.id == event.mail.id }
                if (item != null) {
                    adapter.remove(item)
                }

                if (adapter.itemCount == 0) {
                    showState(emptyState)
                }
            }
        }
    }

    override fun onPause() {
        // Stops row taps from arriving while paused, then closes any selection so it doesn't
        // survive into the next resume.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(favoriteReceiver!!)

        actionMode?.let {
            it.finish()
            actionMode = null
        }

        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        favoriteReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    ACTION_FAVORITE_SELECTED -> {
                        // Looks up the row by the broadcast id, defaulting to 0 when the extra is
                        // missing; ids that don't match a ConversationFavoriteItem are ignored.
                        val item = adapter.getItemById(intent.getLongExtra("id", 0L)) as? ConversationFavoriteItem
                        if (item != null) {
                            item.isSelected = !item.isSelected
                            adapter.notifyItemChanged(item)

                            // With a selection already open, only the count is refreshed, and that
                            // refresh closes the mode when this tap deselected the last row.
                            if (actionMode != null) {
                                updateActionMode()
                            }
                            else {
                                // The first selected row hides the FAB and opens the action mode.
                                hideFab()

                                actionMode = (activity as AppCompatActivity).startSupportActionMode(object :
                                        ActionMode.Callback {
                                    // Rows are removed from the adapter at once, before the server
                                    // answers; all calls go out together in one App call whose
                                    // handle is kept in requestReference.
                                    override fun onActionItemClicked(mode: ActionMode, menuItem: MenuItem): Boolean {
                                        val calls = mutableListOf<ApiMethod<*>>()

                                        when (menuItem.itemId) {
                                            // One FavDel per selected favorite row, keyed by the
                                            // row id; iterating the filtered copy lets rows be
                                            // removed as it goes.
                                            R.id.action_conversations_remove_from_favorite -> {
                                                adapter.items.filter { it.isSelected }
                                                        .filterIsInstance<ConversationFavoriteItem>().forEach {
                                                            val favDel = FavDel().apply {
                                                                mid = it.id
                                                            }

                                                            calls += favDel
                                                            adapter.remove(it)
                                                        }
                                            }
                                            // Rows are gathered into list and removed only after
                                            // the walk over adapter.items has ended, so the walk
                                            // doesn't see the collection change under it.
                                            R.id.action_delete -> {
                                                val list = mutableListOf<RecyclerItem<*>>()

                                                adapter.items.forEach {
                                                    if (it.viewType == R.layout.list_conversation_favorite) {
                                                        if (it.isSelected) {
                                                            val mailDel = MailDel().apply {
                                                                mid = it.id
                                                            }

                                                            calls += mailDel
                                                            list += it
                                                        }
                                                    }
                                                }

                                                list.forEach {
                                                    adapter.remove(it)
                                                }
                                            }
                                        }

                                        if (calls.isNotEmpty()) {
                                            requestReference += App.getInstance().call(calls)
                                        }

                                        // Removing the last rows brings back the empty state.
                                        if (adapter.itemCount == 0) {
                                            showState(emptyState)
                                        }

                                        // Finishing triggers onDestroyActionMode, which clears the
                                        // row flags, shows the FAB and also nulls actionMode.
                                        actionMode!!.finish()
                                        actionMode = null

                                        return false
                                    }

                                    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
                                        mode.menuInflater.inflate(R.menu.conversations_actionmode_favorites, menu)
                                        return true
                                    }

                                    // Runs for every way the mode ends, including the back button:
                                    // every favorite row leaves selection, the list redraws in
                                    // full and the FAB returns.
                                    override fun onDestroyActionMode(mode: ActionMode) {
                                        adapter.items.forEach {
                                            if (it.viewType == R.layout.list_conversation_favorite) {
                                                // The cast relies on every row with the favorite
                                                // layout being a ConversationFavoriteItem.
                                                val favoriteItem = it as ConversationFavoriteItem
                                                favoriteItem.isInActionMode = false
                                                favoriteItem.isSelected = false
                                            }
                                        }

                                        adapter.notifyDataSetChanged()
                                        showFab()

                                        actionMode = null
                                    }

                                    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = true
                                })

                                // Every favorite row is switched into action mode once the mode
                                // exists, and updateActionMode then titles it with the count,
                                // which is 1 here.
                                adapter.items.forEach {
                                    if (it.viewType == R.layout.list_conversation_favorite) {
                                        val item = it as ConversationFavoriteItem
                                        item.isInActionMode = true
                                    }
                                }

                                adapter.notifyDataSetChanged()
                                updateActionMode()
                            }
                        }
                    }
                }
            }
        }

        // Only ACTION_FAVORITE_SELECTED is delivered to this receiver.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
                favoriteReceiver!!, IntentFilter(ACTION_FAVORITE_SELECTED)
        )
    }

    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop, so favorite changes made while the fragment
        // is stopped are not applied here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A one-unit separator in separator_color, inset 88dp on the left and 16dp on the right,
        // with none drawn below the last row.
        recyclerView.addItemDecoration(DividerItemDecoration(
                ResourcesCompat.getColor(resources, R.color.separator_color, null), 1
        ).apply {
            setLeftPadding(MetricsHelper.dpToPxRound(88f))
            setRightPadding(MetricsHelper.dpToPxRound(16f))
            setBelowLast(false)
        })
    }

    /**
     * Counts only favorite rows that are selected; callers must have an open mode, because
     * actionMode!! throws otherwise.
     */
    private fun updateActionMode() {
        val selectedItemCount = adapter.items.count { it.viewType == R.layout.list_conversation_favorite && it.isSelected }

        // No selection left ends the mode, and onDestroyActionMode resets the rows.
        if (selectedItemCount == 0) {
            actionMode!!.finish()
            actionMode = null
        }
        else {
            // The plural resource picks its form from the count, so 3 selected rows yield the
            // quantity-3 title.
            actionMode!!.title = resources.getQuantityString(R.plurals.conversations_selected, selectedItemCount,
                    selectedItemCount)
        }
    }

    @Deprecated(message = "Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // Hiding the fragment closes an open selection so that its menu doesn't act on a list the
        // user no longer sees.
        if (!isVisibleToUser && actionMode != null) {
            actionMode!!.finish()
            actionMode = null
        }
    }

}
