/*
 * Maps stored messages to notification ids in message_notifications, so notifications can be found
 * by message and removed by id.
 */
package lv.zentabex.app.data.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Flowable
import io.reactivex.Single
import lv.zentabex.app.data.local.database.entities.MessageNotification

@Dao
interface MessageNotificationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(messageNotification: MessageNotification): Long

    @Query("SELECT * FROM message_notifications WHERE message_id == :messageId")
    fun findByMessageId(messageId: Long): Flowable<List<MessageNotification>>

    /**
     * Emits the first matching notification_id, or null when the message has none.
     */
    @Query("SELECT notification_id FROM message_notifications WHERE message_id == :messageId")
    fun findNotificationId(messageId: Long): Single<Int?>

    /**
     * Returns the number of rows removed; deleteAll does the same for the whole table.
     */
    @Query("DELETE FROM message_notifications WHERE notification_id IN (:notificationIds)")
    fun delete(notificationIds: List<Int>): Int

    @Query("DELETE FROM message_notifications")
    fun deleteAll(): Int
}
