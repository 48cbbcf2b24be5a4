/*
 * Draws one reaction chip, showing an emoji and its count, and toggles the current user's reaction
 * when the chip is tapped. setItem styles the chip by whether the reaction is the user's own, then
 * hands the click to toggleReaction. That sends EmoRemove if the user already reacted and EmoAdd
 * otherwise, with the same emoji, message id and user id, and keeps the pending call in the
 * holder's requestReference. On success, the returned EmoList is posted on the default EventBus as
 * MailEvent.Emo for the conversation and message. The holder does not change its own views at that
 * point.
 */
package lv.zentabex.app.sections.conversations.conversation.viewholders

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import lv.zentabex.api.msg.EmoAdd
import lv.zentabex.api.msg.EmoRemove
import lv.zentabex.api.msg.struct.Emo
import lv.zentabex.api.msg.struct.EmoList
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.sections.conversations.conversation.items.MessageEmojiItem
import lv.zentabex.app.sections.conversations.events.MailEvent
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder
import lv.zentabex.app.utils.text.EmojiUtils
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.dip
import org.jetbrains.anko.setTextColorResource

class MessageEmojiHolder internal constructor(
        view: View,
        private val emojiView: TextView,
        private val countView: TextView
) : RecyclerHolder<MessageEmojiItem>(view) {

    private val container = view

    override fun setItem(item: MessageEmojiItem) {
        item.emo.apply {
            emojiView.text = EmojiUtils.replaceAll(emo)
            countView.text = count.toString()

            if (my) {
                countView.setTextColorResource(R.color.zentabex_orange)
                // Both branches cast and mutate the same background drawable, so each bind sets
                // both stroke and fill to overwrite the state left by a previous bind.
                val background = container.background as GradientDrawable
                // The 1dp stroke is converted to pixels for the screen density.
                background.setStroke(context.dip(1), Color.parseColor("#33FF6600"))
                background.setColor(ResourcesCompat.getColor(resources, R.color.outbox_background, null))
            } else {
                countView.setTextColorResource(R.color.caption)
                val background = container.background as GradientDrawable
                background.setStroke(context.dip(1), Color.parseColor("#DFDFDF"))
                background.setColor(ResourcesCompat.getColor(resources, R.color.white, null))
            }

            // Captures this Emo and item at bind time; the next bind replaces the listener.
            container.setOnClickListener { toggleReaction(this, item, this@MessageEmojiHolder, it) }
        }
    }

    companion object {

        /**
         * The holder is passed in explicitly because the companion has no instance of its own; it
         * owns the requestReference that keeps the call.
         */
        private fun toggleReaction(emo: Emo, item: MessageEmojiItem, holder: MessageEmojiHolder, view: View) {
            if (emo.my) {
                EmoRemove().apply {
                    this.emo = emo.emo
                    mid = item.messageId
                    uid = item.userId

                    // The success callback receives the message's full updated reaction list, not
                    // just the changed emoji.
                    setOnSuccessListener { onEmoRemoved(item, it) }
                }.also {
                    holder.requestReference.add(App.getInstance().call<EmoList>(it))
                }
            } else {
                EmoAdd().apply {
                    this.emo = emo.emo
                    mid = item.messageId
                    uid = item.userId

                    setOnSuccessListener { onEmoAdded(item, it) }
                }.also {
                    holder.requestReference.add(App.getInstance().call<EmoList>(it))
                }
            }
        }

        /**
         * Posts the same event as onEmoAdded; the only difference is which request triggered it.
         */
        private fun onEmoRemoved(item: MessageEmojiItem, list: EmoList) {
            EventBus.getDefault().post(MailEvent.Emo(item.conversationId, item.messageId, list.emotions))
        }

        private fun onEmoAdded(item: MessageEmojiItem, list: EmoList) {
            EventBus.getDefault().post(MailEvent.Emo(item.conversationId, item.messageId, list.emotions))
        }

    }

}
