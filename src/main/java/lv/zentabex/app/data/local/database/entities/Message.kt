/*
 * Room entity for a message stored locally, with its conversation, sender id, draft link, text,
 * callback id, receivers and status. MessageMedia rows refer to it through message_id.
 */
package lv.zentabex.app.data.local.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date
import lv.zentabex.app.data.local.database.misc.MessageStatus
import lv.zentabex.app.data.local.database.misc.Users

@Entity(tableName = "Message")
class Message {

    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    @ColumnInfo(name = "conversation_id")
    var conversationId: Long? = null

    var userId: Int? = null

    var draftId: Long? = null

    /**
     * The time the message was created.
     */
    var time: Date = Date()

    /**
     * The text of the Message.
     */
    var text: String? = null

    /**
     * Stored in the callback_id column and defaults to 0 when not set.
     */
    @ColumnInfo(name = "callback_id")
    var callbackId: Int = 0

    /**
     * toString shows receivers by their ids only.
     */
    var receivers: Users = Users()

    var status: MessageStatus? = null

    override fun toString(): String {
        return ("Message(id=$id, "
                + "conversationId=$conversationId, "
                + "userId=$userId, "
                + "draftId=$draftId, "
                + "time=$time, "
                + "text=$text, "
                + "callbackId=$callbackId, "
                + "receivers=${receivers.map { it.id }}, "
                + "status=$status)")
    }
}
