package lv.zentabex.app.data.local.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom.Companion.createFlowable
import androidx.room.RxRoom.Companion.createSingle
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import io.reactivex.Flowable
import io.reactivex.Single
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import lv.zentabex.app.data.local.database.entities.MessageNotification

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class MessageNotificationDao_Impl(
  __db: RoomDatabase,
) : MessageNotificationDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfMessageNotification: EntityInsertAdapter<MessageNotification>
  init {
    this.__db = __db
    this.__insertAdapterOfMessageNotification = object : EntityInsertAdapter<MessageNotification>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `message_notifications` (`notification_id`,`message_id`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MessageNotification) {
        statement.bindLong(1, entity.notificationId.toLong())
        statement.bindLong(2, entity.messageId)
      }
    }
  }

  public override fun insert(messageNotification: MessageNotification): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfMessageNotification.insertAndReturnId(_connection, messageNotification)
    _result
  }

  public override fun findByMessageId(messageId: Long): Flowable<List<MessageNotification>> {
    val _sql: String = "SELECT * FROM message_notifications WHERE message_id == ?"
    return createFlowable(__db, false, arrayOf("message_notifications"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, messageId)
        val _columnIndexOfNotificationId: Int = getColumnIndexOrThrow(_stmt, "notification_id")
        val _columnIndexOfMessageId: Int = getColumnIndexOrThrow(_stmt, "message_id")
        val _result: MutableList<MessageNotification> = mutableListOf()
        while (_stmt.step()) {
          val _item: MessageNotification
          val _tmpNotificationId: Int
          _tmpNotificationId = _stmt.getLong(_columnIndexOfNotificationId).toInt()
          val _tmpMessageId: Long
          _tmpMessageId = _stmt.getLong(_columnIndexOfMessageId)
          _item = MessageNotification(_tmpNotificationId,_tmpMessageId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  public override fun findNotificationId(messageId: Long): Single<Int?> {
    val _sql: String = "SELECT notification_id FROM message_notifications WHERE message_id == ?"
    return createSingle(__db, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, messageId)
        val _result: Int?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0).toInt()
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }) as Single<Int?>
  }

  public override fun delete(notificationIds: List<Int>): Int {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM message_notifications WHERE notification_id IN (")
    val _inputSize: Int = notificationIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Int in notificationIds) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteAll(): Int {
    val _sql: String = "DELETE FROM message_notifications"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
