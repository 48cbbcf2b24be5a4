/*
 * Room access to MessageMedia rows, the media linked to a Message through message_id. As with the
 * other DAOs, refresh copies a stored row onto the caller's object and update edits it and writes
 * it back. deleteAll(Message) removes one message's media in a single @Delete call.
 */
package lv.zentabex.app.data.local.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import lv.zentabex.app.data.local.database.entities.Message
import lv.zentabex.app.data.local.database.entities.MessageMedia

@Dao
interface MessageMediaDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplace(messageMedia: MessageMedia): Long

    @Delete
    fun delete(messageMedia: MessageMedia)

    /**
     * Each element is matched to its row by primary key.
     */
    @Delete
    fun deleteAll(messageMedia: Array<MessageMedia>)

    @Query("DELETE FROM MessageMedia")
    fun deleteAll()

    @Query("SELECT * FROM MessageMedia")
    fun loadAll(): Array<MessageMedia>

    /**
     * This overload is filtered to one message; loadAll() with no argument returns every row.
     */
    @Query("SELECT * FROM MessageMedia WHERE message_id == :messageId")
    fun loadAll(messageId: Long): Array<MessageMedia>

    @Query("SELECT * FROM MessageMedia WHERE id == :id")
    fun load(id: Long): MessageMedia
}

/**
 * Copies each listed column, error included, from the stored row; id is left as the key.
 */
fun MessageMediaDao.refresh(messageMedia: MessageMedia) {
    val refreshedMedia = load(messageMedia.id)
    messageMedia.messageId = refreshedMedia.messageId
    messageMedia.uri = refreshedMedia.uri
    messageMedia.type = refreshedMedia.type
    messageMedia.width = refreshedMedia.width
    messageMedia.height = refreshedMedia.height
    messageMedia.resizedUri = refreshedMedia.resizedUri
    messageMedia.resized = refreshedMedia.resized
    messageMedia.pid = refreshedMedia.pid
    messageMedia.error = refreshedMedia.error
}

fun MessageMediaDao.update(messageMedia: MessageMedia, block: (MessageMedia) -> Unit) {
    refresh(messageMedia)
    block(messageMedia)
    insertOrReplace(messageMedia)
}

/**
 * A message with no media yields an empty array, so nothing is deleted.
 */
fun MessageMediaDao.deleteAll(message: Message) {
    deleteAll(loadAll(message.id))
}
