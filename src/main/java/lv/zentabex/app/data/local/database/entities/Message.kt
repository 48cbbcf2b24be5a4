package lv.zentabex.app.data.local.database.entities

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.util.Date
import lv.zentabex.app.data.local.database.misc.MessageStatus
import lv.zentabex.app.data.local.database.misc.Users

/**
 * Only id, conversationId, userId, draftId, time and text are stored; callbackId, receivers and
 * status come back as their defaults after a read.
 */
@Entity(tableName = "Message")
class Message {

    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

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

    @Ignore
    var callbackId: Int = 0

    @Ignore
    var receivers: Users = Users()

    @Ignore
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
