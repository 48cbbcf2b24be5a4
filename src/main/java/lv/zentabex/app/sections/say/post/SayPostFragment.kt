/*
 * Shows one post as a header row above its comment list and offers the post's menu actions.
 * onViewCreated takes the item from saved state or arguments, maps it into an open FeedHolder and
 * inserts it at position 0. getItem reads the item back from that row, so the menu, comment-count
 * updates and state saving all depend on the header being present. Menu entries stay hidden until
 * an item exists. Deleting sends a Delete request and closes the activity on an ok status.
 */
package lv.zentabex.app.sections.say.post

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import lv.zentabex.api.base.struct.Status
import lv.zentabex.api.say.Delete
import lv.zentabex.api.say.struct.Item
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.sections.common.comments.CommentsFragment
import lv.zentabex.app.sections.common.comments.CommentsFragmentBuilder
import lv.zentabex.app.sections.common.feed.FeedHolder
import lv.zentabex.app.sections.common.feed.FeedViewModel
import lv.zentabex.app.sections.conversations.newconversation.NewConversationActivity
import lv.zentabex.app.utils.NotificationUtil
import lv.zentabex.app.utils.helpers.CrashlyticsHelper
import lv.zentabex.app.utils.recyclerview.items.FlexibleWrapperItem
import lv.zentabex.app.utils.text.TextUtils

class SayPostFragment: CommentsFragment<SayPostContract.Presenter>(), SayPostContract.View {

    init {
        CrashlyticsHelper.setNavLevel("SayPostFragment")
    }

    /**
     * Before the header row exists there is no item, so the selection goes only to the base class.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem) = getItem().let {
        if (it != null) onOptionsItemSelected(menuItem, it)
        else super.onOptionsItemSelected(menuItem)
    }

    fun onOptionsItemSelected(menuItem: MenuItem, item: Item): Boolean {

        when (menuItem.itemId) {

            // Deletion is confirmed first; only the positive button sends the request.
            R.id.popup_button_post_delete -> AlertDialog.Builder(context!!)
                .setTitle(R.string.say_item_delete_dialog_title)
                .setPositiveButton(R.string.say_item_delete_dialog_positive) { _, _ -> deletePost(item) }
                .setNegativeButton(R.string.say_item_delete_dialog_negative, null)
                .show()

            R.id.popup_button_post_copy_url -> TextUtils.text2clipboard(context, item.shortUrl)

            R.id.popup_button_post_share -> TextUtils.shareText(context, item.shortUrl)

            R.id.popup_button_post_stats -> SayPostStatsDialog(context!!, item.id.toLong()).show()

            R.id.popup_button_post_send -> NewConversationActivity.open(context, item.shortUrl)

        }

        // Handled entries still fall through, so the returned value always comes from the base
        // class.
        return super.onOptionsItemSelected(menuItem)

    }

    /**
     * Scans the adapter for the first wrapped FeedHolder, which onViewCreated puts at index 0; it
     * returns null before that or if mapping gave no holder.
     */
    fun getItem() = adapter
        .items
        .filterIsInstance<FlexibleWrapperItem>()
        .map { it.holder }
        .filterIsInstance<FeedHolder>()
        .firstOrNull()
        ?.item

    private fun deletePost(item: Item) {

        val delete = Delete().apply {
            pid = item.id
        }

        delete.setOnSuccessListener { status -> finishAfterDelete(status) }

        App.getInstance().call(delete)

    }

    private fun finishAfterDelete(status: Status) {
        // Only an ok status closes the screen; a failed status or a request error leaves it open,
        // as no error listener is set.
        if (status.ok) activity?.finish()
    }

    override fun onCountChanged(count: Int) {
        super.onCountChanged(count)
        // Keeps the header item's comment count in line with the list, so the item saved in
        // onSaveInstanceState carries the current count.
        getItem()?.let { it.comments.count = count }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.say_post, menu)
        
        // make all menu entries invisible while loading
        (0 until menu.size())
            .map { menu.getItem(it) }
            .forEach { it.isVisible = false }
        
        // Runs once the header exists; onViewCreated calls invalidateOptionsMenu after adding it
        // so the menu is rebuilt with the item.
        getItem()?.also { item ->
            
            // make all menu entries visible
            (0 until menu.size())
                .map { menu.getItem(it) }
                .forEach { it.isVisible = true }
            
            // stats only for items that can be edited
            menu.findItem(R.id.popup_button_post_stats).isVisible = item.canEdit

            // only allow deleting items that can be edited
            menu.findItem(R.id.popup_button_post_delete).isVisible = item.canEdit

        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The current item, with its updated comment count, is saved so a recreated fragment shows
        // it instead of the original arguments.
        getItem()?.also { item ->
            outState.putSerializable(STATE_ITEM, item)
        }

    }

    override fun onViewCreated(view: View, state: Bundle?) {

        // Saved state wins over arguments; the builder's isValid requires ITEM, so the arguments
        // fallback is expected to be there.
        val item = (state?.getSerializable(STATE_ITEM) as? Item)
            ?: arguments!!.getSerializable(ITEM) as Item

        NotificationUtil.clearNotification(context!!, NotificationUtil.Section.SAY_POST, item.id.toLong())

        // If mapping yields null no header is added, getItem stays null and the menu stays hidden.
        FeedViewModel.map(item)?.also { holder ->
            holder.isOpen = true
            adapter.add(0, FlexibleWrapperItem(holder))
        }

        setHasOptionsMenu(true)
        // Invalidating after the header is added lets onCreateOptionsMenu see the item.
        activity?.invalidateOptionsMenu()
        super.onViewCreated(view, state)

    }

    companion object {

        @JvmStatic
        fun Builder() = SayPostFragmentBuilder()

        val ITEM = "item"

        private const val STATE_ITEM = "say_item"

        class SayPostFragmentBuilder: CommentsFragmentBuilder<SayPostFragment>(SayPostFragment::class.java) {

            override fun isValid() = args.containsKey(ITEM)

            fun item(item: Item) = apply {
                args.putSerializable(ITEM, item)
            }

        }

    }

}
