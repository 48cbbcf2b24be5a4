package lv.zentabex.app.data.local.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import java.util.Date
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import lv.zentabex.app.data.local.database.converters.DateConverter
import lv.zentabex.app.data.local.database.converters.MessageStatusConverter
import lv.zentabex.app.data.local.database.converters.UsersConverter
import lv.zentabex.app.data.local.database.entities.Message
import lv.zentabex.app.data.local.database.misc.MessageStatus
import lv.zentabex.app.data.local.database.misc.Users

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class MessageDao_Impl(
  __db: RoomDatabase,
) : MessageDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfMessage: EntityInsertAdapter<Message>

  private val __deleteAdapterOfMessage: EntityDeleteOrUpdateAdapter<Message>
  init {
    this.__db = __db
    this.__insertAdapterOfMessage = object : EntityInsertAdapter<Message>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `Message` (`id`,`conversation_id`,`userId`,`draftId`,`time`,`text`,`callback_id`,`receivers`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Message) {
        statement.bindLong(1, entity.id)
        val _tmpConversationId: Long? = entity.conversationId
        if (_tmpConversationId == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpConversationId)
        }
        val _tmpUserId: Int? = entity.userId
        if (_tmpUserId == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpUserId.toLong())
        }
        val _tmpDraftId: Long? = entity.draftId
        if (_tmpDraftId == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpDraftId)
        }
        val _tmpTime: Long? = DateConverter.toString(entity.time)
        if (_tmpTime == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpTime)
        }
        val _tmpText: String? = entity.text
        if (_tmpText == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpText)
        }
        statement.bindLong(7, entity.callbackId.toLong())
        val _tmpReceivers: String? = UsersConverter.toString(entity.receivers)
        if (_tmpReceivers == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpReceivers)
        }
        val _tmpStatus: String? = MessageStatusConverter.toString(entity.status)
        if (_tmpStatus == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpStatus)
        }
      }
    }
    this.__deleteAdapterOfMessage = object : EntityDeleteOrUpdateAdapter<Message>() {
      protected override fun createQuery(): String = "DELETE FROM `Message` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Message) {
        statement.bindLong(1, entity.id)
      }
    }
  }

  public override fun insertOrReplace(message: Message): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfMessage.insertAndReturnId(_connection, message)
    _result
  }

  public override fun delete(message: Message) {
    performBlocking(__db, false, true) { _connection ->
      __deleteAdapterOfMessage.handle(_connection, message)
    }
  }

  public override fun deleteAll() {
    val _sql: String = "DELETE FROM Message"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun loadAll(): Array<Message> {
    val _sql: String = "SELECT * FROM Message"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfConversationId: Int = getColumnIndexOrThrow(_stmt, "conversation_id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfDraftId: Int = getColumnIndexOrThrow(_stmt, "draftId")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _columnIndexOfCallbackId: Int = getColumnIndexOrThrow(_stmt, "callback_id")
        val _columnIndexOfReceivers: Int = getColumnIndexOrThrow(_stmt, "receivers")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _result: MutableList<Message> = mutableListOf()
        while (_stmt.step()) {
          val _item: Message
          _item = Message()
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          _item.id = _tmpId
          val _tmpConversationId: Long?
          if (_stmt.isNull(_columnIndexOfConversationId)) {
            _tmpConversationId = null
          } else {
            _tmpConversationId = _stmt.getLong(_columnIndexOfConversationId)
          }
          _item.conversationId = _tmpConversationId
          val _tmpUserId: Int?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
          }
          _item.userId = _tmpUserId
          val _tmpDraftId: Long?
          if (_stmt.isNull(_columnIndexOfDraftId)) {
            _tmpDraftId = null
          } else {
            _tmpDraftId = _stmt.getLong(_columnIndexOfDraftId)
          }
          _item.draftId = _tmpDraftId
          val _tmpTimeColumn: Long?
          if (_stmt.isNull(_columnIndexOfTime)) {
            _tmpTimeColumn = null
          } else {
            _tmpTimeColumn = _stmt.getLong(_columnIndexOfTime)
          }
          val _tmp: Date? = DateConverter.fromString(_tmpTimeColumn)
          if (_tmp == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          }
          val _tmpTime: Date = _tmp
          _item.time = _tmpTime
          val _tmpText: String?
          if (_stmt.isNull(_columnIndexOfText)) {
            _tmpText = null
          } else {
            _tmpText = _stmt.getText(_columnIndexOfText)
          }
          _item.text = _tmpText
          val _tmpCallbackId: Int
          _tmpCallbackId = _stmt.getLong(_columnIndexOfCallbackId).toInt()
          _item.callbackId = _tmpCallbackId
          val _tmpReceiversColumn: String?
          if (_stmt.isNull(_columnIndexOfReceivers)) {
            _tmpReceiversColumn = null
          } else {
            _tmpReceiversColumn = _stmt.getText(_columnIndexOfReceivers)
          }
          val _tmp_1: Users? = UsersConverter.fromString(_tmpReceiversColumn)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'lv.zentabex.app.`data`.local.database.misc.Users', but it was NULL.")
          }
          val _tmpReceivers: Users = _tmp_1
          _item.receivers = _tmpReceivers
          val _tmpStatusColumn: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatusColumn = null
          } else {
            _tmpStatusColumn = _stmt.getText(_columnIndexOfStatus)
          }
          val _tmpStatus: MessageStatus? = MessageStatusConverter.fromString(_tmpStatusColumn)
          _item.status = _tmpStatus
          _result.add(_item)
        }
        _result.toTypedArray()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun load(id: Long): Message {
    val _sql: String = "SELECT * FROM Message WHERE id == ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfConversationId: Int = getColumnIndexOrThrow(_stmt, "conversation_id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfDraftId: Int = getColumnIndexOrThrow(_stmt, "draftId")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _columnIndexOfCallbackId: Int = getColumnIndexOrThrow(_stmt, "callback_id")
        val _columnIndexOfReceivers: Int = getColumnIndexOrThrow(_stmt, "receivers")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _result: Message
        if (_stmt.step()) {
          _result = Message()
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          _result.id = _tmpId
          val _tmpConversationId: Long?
          if (_stmt.isNull(_columnIndexOfConversationId)) {
            _tmpConversationId = null
          } else {
            _tmpConversationId = _stmt.getLong(_columnIndexOfConversationId)
          }
          _result.conversationId = _tmpConversationId
          val _tmpUserId: Int?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
          }
          _result.userId = _tmpUserId
          val _tmpDraftId: Long?
          if (_stmt.isNull(_columnIndexOfDraftId)) {
            _tmpDraftId = null
          } else {
            _tmpDraftId = _stmt.getLong(_columnIndexOfDraftId)
          }
          _result.draftId = _tmpDraftId
          val _tmpTimeColumn: Long?
          if (_stmt.isNull(_columnIndexOfTime)) {
            _tmpTimeColumn = null
          } else {
            _tmpTimeColumn = _stmt.getLong(_columnIndexOfTime)
          }
          val _tmp: Date? = DateConverter.fromString(_tmpTimeColumn)
          if (_tmp == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          }
          val _tmpTime: Date = _tmp
          _result.time = _tmpTime
          val _tmpText: String?
          if (_stmt.isNull(_columnIndexOfText)) {
            _tmpText = null
          } else {
            _tmpText = _stmt.getText(_columnIndexOfText)
          }
          _result.text = _tmpText
          val _tmpCallbackId: Int
          _tmpCallbackId = _stmt.getLong(_columnIndexOfCallbackId).toInt()
          _result.callbackId = _tmpCallbackId
          val _tmpReceiversColumn: String?
          if (_stmt.isNull(_columnIndexOfReceivers)) {
            _tmpReceiversColumn = null
          } else {
            _tmpReceiversColumn = _stmt.getText(_columnIndexOfReceivers)
          }
          val _tmp_1: Users? = UsersConverter.fromString(_tmpReceiversColumn)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'lv.zentabex.app.`data`.local.database.misc.Users', but it was NULL.")
          }
          val _tmpReceivers: Users = _tmp_1
          _result.receivers = _tmpReceivers
          val _tmpStatusColumn: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatusColumn = null
          } else {
            _tmpStatusColumn = _stmt.getText(_columnIndexOfStatus)
          }
          val _tmpStatus: MessageStatus? = MessageStatusConverter.fromString(_tmpStatusColumn)
          _result.status = _tmpStatus
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <lv.zentabex.app.`data`.local.database.entities.Message>.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun loadByCallbackId(callbackId: Long): Message? {
    val _sql: String = "SELECT * FROM Message WHERE callback_id == ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, callbackId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfConversationId: Int = getColumnIndexOrThrow(_stmt, "conversation_id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfDraftId: Int = getColumnIndexOrThrow(_stmt, "draftId")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _columnIndexOfCallbackId: Int = getColumnIndexOrThrow(_stmt, "callback_id")
        val _columnIndexOfReceivers: Int = getColumnIndexOrThrow(_stmt, "receivers")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _result: Message?
        if (_stmt.step()) {
          _result = Message()
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          _result.id = _tmpId
          val _tmpConversationId: Long?
          if (_stmt.isNull(_columnIndexOfConversationId)) {
            _tmpConversationId = null
          } else {
            _tmpConversationId = _stmt.getLong(_columnIndexOfConversationId)
          }
          _result.conversationId = _tmpConversationId
          val _tmpUserId: Int?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
          }
          _result.userId = _tmpUserId
          val _tmpDraftId: Long?
          if (_stmt.isNull(_columnIndexOfDraftId)) {
            _tmpDraftId = null
          } else {
            _tmpDraftId = _stmt.getLong(_columnIndexOfDraftId)
          }
          _result.draftId = _tmpDraftId
          val _tmpTimeColumn: Long?
          if (_stmt.isNull(_columnIndexOfTime)) {
            _tmpTimeColumn = null
          } else {
            _tmpTimeColumn = _stmt.getLong(_columnIndexOfTime)
          }
          val _tmp: Date? = DateConverter.fromString(_tmpTimeColumn)
          if (_tmp == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          }
          val _tmpTime: Date = _tmp
          _result.time = _tmpTime
          val _tmpText: String?
          if (_stmt.isNull(_columnIndexOfText)) {
            _tmpText = null
          } else {
            _tmpText = _stmt.getText(_columnIndexOfText)
          }
          _result.text = _tmpText
          val _tmpCallbackId: Int
          _tmpCallbackId = _stmt.getLong(_columnIndexOfCallbackId).toInt()
          _result.callbackId = _tmpCallbackId
          val _tmpReceiversColumn: String?
          if (_stmt.isNull(_columnIndexOfReceivers)) {
            _tmpReceiversColumn = null
          } else {
            _tmpReceiversColumn = _stmt.getText(_columnIndexOfReceivers)
          }
          val _tmp_1: Users? = UsersConverter.fromString(_tmpReceiversColumn)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'lv.zentabex.app.`data`.local.database.misc.Users', but it was NULL.")
          }
          val _tmpReceivers: Users = _tmp_1
          _result.receivers = _tmpReceivers
          val _tmpStatusColumn: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatusColumn = null
          } else {
            _tmpStatusColumn = _stmt.getText(_columnIndexOfStatus)
          }
          val _tmpStatus: MessageStatus? = MessageStatusConverter.fromString(_tmpStatusColumn)
          _result.status = _tmpStatus
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun loadByConversationId(conversationId: Long): Array<Message> {
    val _sql: String = "SELECT * FROM Message WHERE conversation_id == ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, conversationId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfConversationId: Int = getColumnIndexOrThrow(_stmt, "conversation_id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfDraftId: Int = getColumnIndexOrThrow(_stmt, "draftId")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _columnIndexOfCallbackId: Int = getColumnIndexOrThrow(_stmt, "callback_id")
        val _columnIndexOfReceivers: Int = getColumnIndexOrThrow(_stmt, "receivers")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _result: MutableList<Message> = mutableListOf()
        while (_stmt.step()) {
          val _item: Message
          _item = Message()
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          _item.id = _tmpId
          val _tmpConversationId: Long?
          if (_stmt.isNull(_columnIndexOfConversationId)) {
            _tmpConversationId = null
          } else {
            _tmpConversationId = _stmt.getLong(_columnIndexOfConversationId)
          }
          _item.conversationId = _tmpConversationId
          val _tmpUserId: Int?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
          }
          _item.userId = _tmpUserId
          val _tmpDraftId: Long?
          if (_stmt.isNull(_columnIndexOfDraftId)) {
            _tmpDraftId = null
          } else {
            _tmpDraftId = _stmt.getLong(_columnIndexOfDraftId)
          }
          _item.draftId = _tmpDraftId
          val _tmpTimeColumn: Long?
          if (_stmt.isNull(_columnIndexOfTime)) {
            _tmpTimeColumn = null
          } else {
            _tmpTimeColumn = _stmt.getLong(_columnIndexOfTime)
          }
          val _tmp: Date? = DateConverter.fromString(_tmpTimeColumn)
          if (_tmp == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          }
          val _tmpTime: Date = _tmp
          _item.time = _tmpTime
          val _tmpText: String?
          if (_stmt.isNull(_columnIndexOfText)) {
            _tmpText = null
          } else {
            _tmpText = _stmt.getText(_columnIndexOfText)
          }
          _item.text = _tmpText
          val _tmpCallbackId: Int
          _tmpCallbackId = _stmt.getLong(_columnIndexOfCallbackId).toInt()
          _item.callbackId = _tmpCallbackId
          val _tmpReceiversColumn: String?
          if (_stmt.isNull(_columnIndexOfReceivers)) {
            _tmpReceiversColumn = null
          } else {
            _tmpReceiversColumn = _stmt.getText(_columnIndexOfReceivers)
          }
          val _tmp_1: Users? = UsersConverter.fromString(_tmpReceiversColumn)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'lv.zentabex.app.`data`.local.database.misc.Users', but it was NULL.")
          }
          val _tmpReceivers: Users = _tmp_1
          _item.receivers = _tmpReceivers
          val _tmpStatusColumn: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatusColumn = null
          } else {
            _tmpStatusColumn = _stmt.getText(_columnIndexOfStatus)
          }
          val _tmpStatus: MessageStatus? = MessageStatusConverter.fromString(_tmpStatusColumn)
          _item.status = _tmpStatus
          _result.add(_item)
        }
        _result.toTypedArray()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
