/*
 * Turns notification action-button broadcasts into API requests: it reads the action name, target
 * object id, notification tag and notification id from the intent, then builds the matching
 * request and sends it through App.instance.call. Each request gets a success listener that
 * removes the related notification once the call succeeds, and a direct reply also removes it on
 * error. Action names are private constants exposed through companion getters, and an intent whose
 * action extra matches none of them is ignored.
 */
package lv.zentabex.app.gcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.RemoteInput
import lv.zentabex.api.base.struct.Status
import lv.zentabex.api.invitations.Accept
import lv.zentabex.api.invitations.Deny
import lv.zentabex.api.like.Like
import lv.zentabex.api.like.struct.GetRe
import lv.zentabex.api.msg.Mute
import lv.zentabex.api.msg.Send
import lv.zentabex.api.msg.select.ConvSelect
import lv.zentabex.api.msg.select.MailSelect
import lv.zentabex.app.App
import lv.zentabex.app.utils.NotificationUtil
import lv.zentabex.app.utils.Storage

class NotificationActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A missing action becomes an empty string, which matches no constant, so the broadcast
        // does nothing.
        val action = intent.getStringExtra("notification_action") ?: ""
        // A missing object id defaults to 0 and is still sent with the request.
        val objectId = intent.getLongExtra("notification_object_id", 0L)
        // The section serves as the notification tag in every cancel call below; a null tag
        // targets the untagged notification with the same id.
        val section = intent.getStringExtra("notification_section")
        val id = intent.getIntExtra("notification_id", 0)


        if (action == ACTION_INVITE_ACCEPT) {
            val accept = Accept()
            // Invite ids are Int fields, so the Long extra is narrowed with toInt.
            accept.id = objectId.toInt()

            // Hide the notification on success
            accept.setOnSuccessListener { status ->
                cancelAcceptNotification(context, section, id, status)
            }

            App.instance.call(accept)

        } else if (action == ACTION_INVITE_DECLINE) {
            val deny = Deny()
            deny.id = objectId.toInt()

            deny.setOnSuccessListener { status ->
                cancelDeclineNotification(context, section, id, status)
            }

            App.instance.call(deny)

        } else if (action == ACTION_SAY_LIKE) {
            val like = Like()
            like.type = Like.TYPE_SAY
            like.id = objectId

            like.setOnSuccessListener { status ->
                cancelLikeNotification(context, section, id, status)
            }

            App.instance.call(like)

        } else if (action == ACTION_MUTE_CONVERSATION) {
            val mute = Mute()
            // Muting applies to the conversation objectId for the user id read from Storage.
            mute.uid = Storage.getUserId(context)
            mute.cid = objectId
            mute.mute = true

            // This branch clears through NotificationUtil's conversations section, keyed by
            // conversation id, instead of using the intent's tag and id.
            mute.setOnSuccessListener { _ ->
                clearConversationNotification(context, objectId)
            }

            App.instance.call(mute)

        } else if (action == ACTION_DIRECT_REPLY) {
            // getResultsFromIntent returns null when the intent carries no remote-input results,
            // and in that case no message is sent.
            val remoteInput = RemoteInput.getResultsFromIntent(intent)

            if (remoteInput != null) {
                val message = remoteInput.getCharSequence("notification_reply")

                val sendMsg = Send()
                sendMsg.cid = objectId
                sendMsg.chat = false
                // Concatenating with an empty string converts the CharSequence into the String the
                // field takes.
                sendMsg.text = "" + message
                sendMsg.individual = false
                sendMsg.addSelect(ConvSelect().id())
                sendMsg.addSelect(MailSelect().id())

                sendMsg.setOnSuccessListener { _ ->
                    cancelReplyNotification(context, section, id, objectId)
                }

                // The error listener also removes the notification, so a failed reply does not
                // leave it on screen.
                sendMsg.setOnErrorListener { err ->
                    cancelReplyNotificationOnError(context, section, id, objectId, err)
                }

                App.instance.call(sendMsg)
            }

        }
    }

    private fun cancelAcceptNotification(context: Context, section: String?, id: Int, status: Status) {
        NotificationManagerCompat.from(context).cancel(section, id)
    }

    private fun cancelDeclineNotification(context: Context, section: String?, id: Int, status: Status) {
        NotificationManagerCompat.from(context).cancel(section, id)
    }

    /**
     * This takes GetRe instead of Status because the Like request's success listener passes that
     * type.
     */
    private fun cancelLikeNotification(context: Context, section: String?, id: Int, rating: GetRe) {
        NotificationManagerCompat.from(context).cancel(section, id)
    }

    private fun clearConversationNotification(context: Context, cid: Long) {
        NotificationUtil.clearNotification(context, NotificationUtil.Section.CONVERSATIONS, cid)
    }

    /**
     * Cancels the action's notification and also the one posted under the same tag with the
     * conversation id as its id; for example, cid 42 with tag "conv" cancels both (conv, id) and
     * (conv, 42).
     */
    private fun cancelReplyNotification(context: Context, section: String?, id: Int, cid: Long) {
        NotificationManagerCompat.from(context).cancel(section, id)
        NotificationManagerCompat.from(context).cancel(section, cid.toInt())
    }

    private fun cancelReplyNotificationOnError(context: Context, section: String?, id: Int, cid: Long, err: String) {
        NotificationManagerCompat.from(context).cancel(section, id)
        NotificationManagerCompat.from(context).cancel(section, cid.toInt())
    }

    /**
     * Callers read the action strings through these getters, and the intent's action extra must
     * equal one of them exactly.
     */
    companion object {
        private const val ACTION_INVITE_ACCEPT =
            "invite_accept"

        private const val ACTION_INVITE_DECLINE =
            "invite_decline"

        private const val ACTION_SAY_LIKE =
            "say_like"

        private const val ACTION_MUTE_CONVERSATION =
            "mute_conversation"

        private const val ACTION_DIRECT_REPLY =
            "direct_reply"


        // These are public

        fun getDIRECT_REPLY(): String {
            return ACTION_DIRECT_REPLY
        }

        fun getINVITE_ACCEPT(): String {
            return ACTION_INVITE_ACCEPT
        }

        fun getINVITE_DECLINE(): String {
            return ACTION_INVITE_DECLINE
        }

        fun getMUTE_CONVERSATION(): String {
            return ACTION_MUTE_CONVERSATION
        }

        fun getSAY_LIKE(): String {
            return ACTION_SAY_LIKE
        }
    }
}
