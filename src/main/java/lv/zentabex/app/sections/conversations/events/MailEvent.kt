/*
 * Event payload classes for mail send results, resends, unread counts, new and edited mail,
 * emotions and favorites; each holds the values passed to its constructor.
 */
package lv.zentabex.app.sections.conversations.events

import com.google.common.base.MoreObjects
import lv.zentabex.api.msg.struct.Conv
import lv.zentabex.api.msg.struct.Mail
import lv.zentabex.app.sections.conversations.conversation.items.MessageItem

object MailEvent {
    class Sent(val conversationId: Long, val messageId: Long, val callbackId: Int)
    class SendFailed(conversationId: Long?, val callbackId: Int) {
        /**
         * A null conversation id is stored as 0L, so readers always get a non-null Long.
         */
        val conversationId: Long = conversationId ?: 0L

        /**
         * Only callbackId appears in the string; the conversation id is left out.
         */
        override fun toString(): String {
            return MoreObjects.toStringHelper(this)
                    .add("callbackId", callbackId)
                    .toString()
        }
    }

    class Resend(val messageItem: MessageItem)
    class Unread(val unread: Int, val userId: Int)
    class New(val unread: Int, val callbackId: Int, val userId: Int, val conv: Conv, val mail: Mail) {
        override fun toString(): String {
            return "MailEvent.New(unread=$unread, callbackId=$callbackId, userId=$userId, conv=$conv, mail=$mail)"
        }
    }
    class Emo(val conversationId: Long, val messageId: Long, val emotions: List<lv.zentabex.api.msg.struct.Emo>)
    class Favorite(val mail: Mail)
    class Edit(val conv: Conv, val mail: Mail)
}
