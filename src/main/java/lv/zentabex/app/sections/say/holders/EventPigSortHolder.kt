/*
 * Shows one suggested event from a suggestion block, with a header naming friends linked to it,
 * and lets the user dismiss the block. displayView builds the header and wires the options button.
 * Choosing a menu entry sends a Close request with the block's id and type through App, and on
 * success posts a FeedEvent.Change whose callback removes matching holders from the feed list. The
 * menu, request and removal helpers sit in the companion and take the holder as an argument, so
 * the listeners reach its data through it.
 */
package lv.zentabex.app.sections.say.holders

import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import lv.zentabex.api.base.struct.Status
import lv.zentabex.api.event.struct.Item
import lv.zentabex.api.pigsort.Close
import lv.zentabex.api.pigsort.struct.Base
import lv.zentabex.api.users.struct.User
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.databinding.ListEventPigSortHolderBinding
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.common.feed.FeedEvent
import lv.zentabex.app.utils.extensions.getString
import lv.zentabex.app.utils.text.clickable.ClickableUser
import lv.zentabex.app.views.capsule.CapsuleView
import org.greenrobot.eventbus.EventBus

class EventPigSortHolder(val item: Item, private val pigsort: Base): FlexibleHolder {

    private lateinit var binding: ListEventPigSortHolderBinding

    override fun getLayout(): Int = R.layout.list_event_pig_sort_holder

    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
        binding = ListEventPigSortHolderBinding.bind(rootView)
        // LinkMovementMethod lets the clickable spans built by ClickableUser respond to taps in
        // the header.
        binding.headerView.movementMethod = LinkMovementMethod.getInstance()
        binding.eventCapsuleView.border = CapsuleView.Border.NONE

        // With no friend previews a generic header is shown. Otherwise, for example with two
        // previews and friendCount 5, the builder joins the User previews, with count 5 and the
        // nominative plural resource, and then appends the postfix.
        binding.headerView.text = if(pigsort.friendsPreview.isEmpty()) {
            binding.root.getString(R.string.you_might_like)
        } else {
            ClickableUser
                .Builder(binding.root.context, pigsort.friendsPreview.filterIsInstance<User>())
                .setUserCount(pigsort.friendCount.toInt())
                .setPluralRes(R.plurals.clickable_user_plural_nominativus)
                .setTypeface(Typeface.SANS_SERIF)
                .join()
                .append(" ")
                .append(binding.root.getString(R.string.pig_sort_events))
        }

        binding.optionsView.setOnClickListener { showOptionsMenu(this, it) }
        binding.eventCapsuleView.event = item
    }

    override fun recycle() {
    }

    companion object {

        // Options (Close)

        private fun showOptionsMenu(holder: EventPigSortHolder, v: View) {
            PopupMenu(v.context, v).run {
                inflate(R.menu.close)
                // The listener ignores which item was chosen, so any entry in the menu triggers
                // sendClose.
                setOnMenuItemClickListener { sendClose(holder, it) }
                show()
            }
        }

        private fun sendClose(holder: EventPigSortHolder, menuItem: MenuItem): Boolean {
            Close().apply {
                id = holder.pigsort.id
                type = holder.pigsort.type
                setOnSuccessListener { onCloseSuccess(holder, it) }
            }.let { App.getInstance().call(it) }
            return true
        }

        private fun onCloseSuccess(holder: EventPigSortHolder, status: Status) {
            EventBus.getDefault().post(FeedEvent.Change { removeFromFeed(holder, it) })
        }

        private fun removeFromFeed(holder: EventPigSortHolder, items: MutableList<FlexibleHolder>) {
            // Removes every suggestion holder with the same event item id, not only this instance.
            items.removeAll { it is EventPigSortHolder && it.item.id == holder.item.id }
        }

    }

}
