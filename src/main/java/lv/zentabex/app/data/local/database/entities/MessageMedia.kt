/*
 * Room entity for one media file attached to a Message, with its source and resized Uri, size,
 * type, pid and error text.
 */
package lv.zentabex.app.data.local.database.entities

import android.net.Uri
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import lv.zentabex.app.data.local.database.misc.MediaType

@Entity(
    tableName = "MessageMedia",
    indices = [Index(value = ["message_id"])],
    foreignKeys = [
        ForeignKey(
            parentColumns = ["id"],
            childColumns = ["message_id"],
            entity = Message::class
        )
    ]
)
/**
 * Each row belongs to the Message in message_id. uri and type are lateinit and must be set before
 * toString or an insert.
 */
class MessageMedia {

    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    /**
     * Must match the id of an existing Message row, as the foreign key on message_id requires. The
     * index covers lookups by message.
     */
    @ColumnInfo(name = "message_id")
    var messageId: Long = 0

    lateinit var uri: Uri

    lateinit var type: MediaType

    var width: Int = 0

    var height: Int = 0

    var resizedUri: Uri? = null

    var resized: Boolean = false

    var pid: Int? = null

    var error: String? = null

    override fun toString(): String {
        return ("MessageMedia(id=$id, "
                + "messageId=$messageId, "
                + "uri=$uri, "
                + "type=$type, "
                + "width=$width, "
                + "height=$height, "
                + "resizedUri=$resizedUri, "
                + "resized=$resized, "
                + "pid=$pid, "
                + "error=$error)")
    }
}
