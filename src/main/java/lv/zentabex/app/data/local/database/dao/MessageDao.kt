/*
 * Room access to Message rows, with refresh and update helpers that re-read a message by id, let
 * the caller change it, and save it back with insertOrReplace.
 */
package lv.zentabex.app.data.local.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import lv.zentabex.app.data.local.database.entities.Message

@Dao
interface MessageDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplace(message: Message): Long

    @Delete
    fun delete(message: Message)

    @Query("DELETE FROM Message")
    fun deleteAll()

    @Query("SELECT * FROM Message")
    fun loadAll(): Array<Message>

    @Query("SELECT * FROM Message WHERE id == :id")
    fun load(id: Long): Message

    /**
     * Nullable return: null when no message has this callback_id.
     */
    @Query("SELECT * FROM Message WHERE callback_id == :callbackId")
    fun loadByCallbackId(callbackId: Long): Message?

    @Query("SELECT * FROM Message WHERE conversation_id == :conversationId")
    fun loadByConversationId(conversationId: Long): Array<Message>
}

/**
 * Overwrites each listed field from the stored row; id stays as the lookup key.
 */
fun MessageDao.refresh(message: Message) {
    val refreshedMessage = load(message.id)
    message.conversationId = refreshedMessage.conversationId
    message.userId = refreshedMessage.userId
    message.draftId = refreshedMessage.draftId
    message.time = refreshedMessage.time
    message.text = refreshedMessage.text
    message.callbackId = refreshedMessage.callbackId
    message.receivers = refreshedMessage.receivers
    message.status = refreshedMessage.status
}

/**
 * Refreshing before block keeps the write from restoring stale fields read earlier.
 */
fun MessageDao.update(message: Message, block: (Message) -> Unit) {
    refresh(message)
    block(message)
    insertOrReplace(message)
}
