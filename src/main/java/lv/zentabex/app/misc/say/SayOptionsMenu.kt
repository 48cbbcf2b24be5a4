/*
 * Collects popup buttons through chainable attach calls, then builds and shows an Android
 * PopupMenu anchored to a view. Clicks are routed back to the stored button by matching menu item
 * ids.
 */
package lv.zentabex.app.misc.say

import android.content.Context
import android.view.View
import android.widget.PopupMenu

import lv.zentabex.app.R
import lv.zentabex.app.sections.conversations.newconversation.NewConversationActivity
import lv.zentabex.app.utils.popupmenu.PopupButton
import lv.zentabex.app.utils.text.TextUtils

class SayOptionsMenu(val context: Context) {

    /**
     * Kept in insertion order, so menu entries appear in the order they were attached; duplicate
     * ids are not rejected.
     */
    private val popupItems: MutableList<PopupButton> = mutableListOf()

    fun attach(popupButton: PopupButton) = apply { popupItems.add(popupButton) }

    fun attachCopyUrl(url: String?) = apply {
        popupItems.add(PopupButton.create(R.id.popup_button_post_copy_url) { TextUtils.text2clipboard(context, url) }.setTitle(R.string.popup_button_copy_url))
    }

    fun attachSend(url: String?) = apply {
        popupItems.add(PopupButton.create(R.id.popup_button_post_send) { NewConversationActivity.open(context, url) }.setTitle(R.string.send_in_message))
    }

    fun attachShare(title: String? = null, url: String?) = apply {
        popupItems.add(PopupButton.create(R.id.popup_button_post_share) { TextUtils.shareText(context, title, url) }.setTitle(R.string.popup_button_share))
    }

    fun show(anchor: View) {
        val menu = PopupMenu(context, anchor)
        // Only visible buttons become menu entries, but all of them stay in the list for click
        // lookup.
        popupItems.filter { it.isVisible }
            .forEach { menu.menu.add(0, it.id, 0, it.title) }
        menu.setOnMenuItemClickListener { item ->
            false.also {
                val button = popupItems.firstOrNull { it.id == item.itemId } ?: return@also
                button.action?.call()
            }
        }
        menu.show()
    }
}
