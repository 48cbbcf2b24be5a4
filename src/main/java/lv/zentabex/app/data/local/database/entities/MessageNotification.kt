/*
 * Room table linking a notification id to a message id. The composite key allows each pair only
 * once.
 */
package lv.zentabex.app.data.local.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = "message_notifications",
    primaryKeys = ["notification_id", "message_id"]
)
data class MessageNotification(
    @ColumnInfo(name = "notification_id")
    val notificationId: Int,
    @ColumnInfo(name = "message_id")
    val messageId: Long
)
