package lv.zentabex.app.data.local.database.dao

import android.net.Uri
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import lv.zentabex.app.data.local.database.converters.ContentMediaTypeConverter
import lv.zentabex.app.data.local.database.converters.UriConverter
import lv.zentabex.app.data.local.database.entities.MessageMedia
import lv.zentabex.app.data.local.database.misc.MediaType

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class MessageMediaDao_Impl(
  __db: RoomDatabase,
) : MessageMediaDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfMessageMedia: EntityInsertAdapter<MessageMedia>

  private val __deleteAdapterOfMessageMedia: EntityDeleteOrUpdateAdapter<MessageMedia>
  init {
    this.__db = __db
    this.__insertAdapterOfMessageMedia = object : EntityInsertAdapter<MessageMedia>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `MessageMedia` (`id`,`message_id`,`uri`,`type`,`width`,`height`,`resizedUri`,`resized`,`pid`,`error`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MessageMedia) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.messageId)
        val _tmpUri: String? = UriConverter.toString(entity.uri)
        if (_tmpUri == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpUri)
        }
        val _tmpType: String? = ContentMediaTypeConverter.toString(entity.type)
        if (_tmpType == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpType)
        }
        statement.bindLong(5, entity.width.toLong())
        statement.bindLong(6, entity.height.toLong())
        val _tmpResizedUri: String? = UriConverter.toString(entity.resizedUri)
        if (_tmpResizedUri == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpResizedUri)
        }
        val _tmpResized: Int = if (entity.resized) 1 else 0
        statement.bindLong(8, _tmpResized.toLong())
        val _tmpPid: Int? = entity.pid
        if (_tmpPid == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpPid.toLong())
        }
        val _tmpError: String? = entity.error
        if (_tmpError == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpError)
        }
      }
    }
    this.__deleteAdapterOfMessageMedia = object : EntityDeleteOrUpdateAdapter<MessageMedia>() {
      protected override fun createQuery(): String = "DELETE FROM `MessageMedia` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: MessageMedia) {
        statement.bindLong(1, entity.id)
      }
    }
  }

  public override fun insertOrReplace(messageMedia: MessageMedia): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfMessageMedia.insertAndReturnId(_connection, messageMedia)
    _result
  }

  public override fun delete(messageMedia: MessageMedia) {
    performBlocking(__db, false, true) { _connection ->
      __deleteAdapterOfMessageMedia.handle(_connection, messageMedia)
    }
  }

  public override fun deleteAll(messageMedia: Array<MessageMedia>) {
    performBlocking(__db, false, true) { _connection ->
      __deleteAdapterOfMessageMedia.handleMultiple(_connection, messageMedia)
    }
  }

  public override fun deleteAll() {
    val _sql: String = "DELETE FROM MessageMedia"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun loadAll(): Array<MessageMedia> {
    val _sql: String = "SELECT * FROM MessageMedia"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMessageId: Int = getColumnIndexOrThrow(_stmt, "message_id")
        val _columnIndexOfUri: Int = getColumnIndexOrThrow(_stmt, "uri")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfWidth: Int = getColumnIndexOrThrow(_stmt, "width")
        val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "height")
        val _columnIndexOfResizedUri: Int = getColumnIndexOrThrow(_stmt, "resizedUri")
        val _columnIndexOfResized: Int = getColumnIndexOrThrow(_stmt, "resized")
        val _columnIndexOfPid: Int = getColumnIndexOrThrow(_stmt, "pid")
        val _columnIndexOfError: Int = getColumnIndexOrThrow(_stmt, "error")
        val _result: MutableList<MessageMedia> = mutableListOf()
        while (_stmt.step()) {
          val _item: MessageMedia
          _item = MessageMedia()
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          _item.id = _tmpId
          val _tmpMessageId: Long
          _tmpMessageId = _stmt.getLong(_columnIndexOfMessageId)
          _item.messageId = _tmpMessageId
          val _tmpUriColumn: String?
          if (_stmt.isNull(_columnIndexOfUri)) {
            _tmpUriColumn = null
          } else {
            _tmpUriColumn = _stmt.getText(_columnIndexOfUri)
          }
          val _tmp: Uri? = UriConverter.fromString(_tmpUriColumn)
          if (_tmp == null) {
            error("Expected NON-NULL 'android.net.Uri', but it was NULL.")
          }
          val _tmpUri: Uri = _tmp
          _item.uri = _tmpUri
          val _tmpTypeColumn: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpTypeColumn = null
          } else {
            _tmpTypeColumn = _stmt.getText(_columnIndexOfType)
          }
          val _tmp_1: MediaType? = ContentMediaTypeConverter.fromString(_tmpTypeColumn)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'lv.zentabex.app.`data`.local.database.misc.MediaType', but it was NULL.")
          }
          val _tmpType: MediaType = _tmp_1
          _item.type = _tmpType
          val _tmpWidth: Int
          _tmpWidth = _stmt.getLong(_columnIndexOfWidth).toInt()
          _item.width = _tmpWidth
          val _tmpHeight: Int
          _tmpHeight = _stmt.getLong(_columnIndexOfHeight).toInt()
          _item.height = _tmpHeight
          val _tmpResizedUriColumn: String?
          if (_stmt.isNull(_columnIndexOfResizedUri)) {
            _tmpResizedUriColumn = null
          } else {
            _tmpResizedUriColumn = _stmt.getText(_columnIndexOfResizedUri)
          }
          val _tmpResizedUri: Uri? = UriConverter.fromString(_tmpResizedUriColumn)
          _item.resizedUri = _tmpResizedUri
          val _tmpResized: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfResized).toInt()
          _tmpResized = _tmp_3 != 0
          _item.resized = _tmpResized
          val _tmpPid: Int?
          if (_stmt.isNull(_columnIndexOfPid)) {
            _tmpPid = null
          } else {
            _tmpPid = _stmt.getLong(_columnIndexOfPid).toInt()
          }
          _item.pid = _tmpPid
          val _tmpError: String?
          if (_stmt.isNull(_columnIndexOfError)) {
            _tmpError = null
          } else {
            _tmpError = _stmt.getText(_columnIndexOfError)
          }
          _item.error = _tmpError
          _result.add(_item)
        }
        _result.toTypedArray()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun loadAll(messageId: Long): Array<MessageMedia> {
    val _sql: String = "SELECT * FROM MessageMedia WHERE message_id == ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, messageId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMessageId: Int = getColumnIndexOrThrow(_stmt, "message_id")
        val _columnIndexOfUri: Int = getColumnIndexOrThrow(_stmt, "uri")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfWidth: Int = getColumnIndexOrThrow(_stmt, "width")
        val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "height")
        val _columnIndexOfResizedUri: Int = getColumnIndexOrThrow(_stmt, "resizedUri")
        val _columnIndexOfResized: Int = getColumnIndexOrThrow(_stmt, "resized")
        val _columnIndexOfPid: Int = getColumnIndexOrThrow(_stmt, "pid")
        val _columnIndexOfError: Int = getColumnIndexOrThrow(_stmt, "error")
        val _result: MutableList<MessageMedia> = mutableListOf()
        while (_stmt.step()) {
          val _item: MessageMedia
          _item = MessageMedia()
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          _item.id = _tmpId
          val _tmpMessageId: Long
          _tmpMessageId = _stmt.getLong(_columnIndexOfMessageId)
          _item.messageId = _tmpMessageId
          val _tmpUriColumn: String?
          if (_stmt.isNull(_columnIndexOfUri)) {
            _tmpUriColumn = null
          } else {
            _tmpUriColumn = _stmt.getText(_columnIndexOfUri)
          }
          val _tmp: Uri? = UriConverter.fromString(_tmpUriColumn)
          if (_tmp == null) {
            error("Expected NON-NULL 'android.net.Uri', but it was NULL.")
          }
          val _tmpUri: Uri = _tmp
          _item.uri = _tmpUri
          val _tmpTypeColumn: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpTypeColumn = null
          } else {
            _tmpTypeColumn = _stmt.getText(_columnIndexOfType)
          }
          val _tmp_1: MediaType? = ContentMediaTypeConverter.fromString(_tmpTypeColumn)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'lv.zentabex.app.`data`.local.database.misc.MediaType', but it was NULL.")
          }
          val _tmpType: MediaType = _tmp_1
          _item.type = _tmpType
          val _tmpWidth: Int
          _tmpWidth = _stmt.getLong(_columnIndexOfWidth).toInt()
          _item.width = _tmpWidth
          val _tmpHeight: Int
          _tmpHeight = _stmt.getLong(_columnIndexOfHeight).toInt()
          _item.height = _tmpHeight
          val _tmpResizedUriColumn: String?
          if (_stmt.isNull(_columnIndexOfResizedUri)) {
            _tmpResizedUriColumn = null
          } else {
            _tmpResizedUriColumn = _stmt.getText(_columnIndexOfResizedUri)
          }
          val _tmpResizedUri: Uri? = UriConverter.fromString(_tmpResizedUriColumn)
          _item.resizedUri = _tmpResizedUri
          val _tmpResized: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfResized).toInt()
          _tmpResized = _tmp_3 != 0
          _item.resized = _tmpResized
          val _tmpPid: Int?
          if (_stmt.isNull(_columnIndexOfPid)) {
            _tmpPid = null
          } else {
            _tmpPid = _stmt.getLong(_columnIndexOfPid).toInt()
          }
          _item.pid = _tmpPid
          val _tmpError: String?
          if (_stmt.isNull(_columnIndexOfError)) {
            _tmpError = null
          } else {
            _tmpError = _stmt.getText(_columnIndexOfError)
          }
          _item.error = _tmpError
          _result.add(_item)
        }
        _result.toTypedArray()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun load(id: Long): MessageMedia {
    val _sql: String = "SELECT * FROM MessageMedia WHERE id == ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMessageId: Int = getColumnIndexOrThrow(_stmt, "message_id")
        val _columnIndexOfUri: Int = getColumnIndexOrThrow(_stmt, "uri")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfWidth: Int = getColumnIndexOrThrow(_stmt, "width")
        val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "height")
        val _columnIndexOfResizedUri: Int = getColumnIndexOrThrow(_stmt, "resizedUri")
        val _columnIndexOfResized: Int = getColumnIndexOrThrow(_stmt, "resized")
        val _columnIndexOfPid: Int = getColumnIndexOrThrow(_stmt, "pid")
        val _columnIndexOfError: Int = getColumnIndexOrThrow(_stmt, "error")
        val _result: MessageMedia
        if (_stmt.step()) {
          _result = MessageMedia()
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          _result.id = _tmpId
          val _tmpMessageId: Long
          _tmpMessageId = _stmt.getLong(_columnIndexOfMessageId)
          _result.messageId = _tmpMessageId
          val _tmpUriColumn: String?
          if (_stmt.isNull(_columnIndexOfUri)) {
            _tmpUriColumn = null
          } else {
            _tmpUriColumn = _stmt.getText(_columnIndexOfUri)
          }
          val _tmp: Uri? = UriConverter.fromString(_tmpUriColumn)
          if (_tmp == null) {
            error("Expected NON-NULL 'android.net.Uri', but it was NULL.")
          }
          val _tmpUri: Uri = _tmp
          _result.uri = _tmpUri
          val _tmpTypeColumn: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpTypeColumn = null
          } else {
            _tmpTypeColumn = _stmt.getText(_columnIndexOfType)
          }
          val _tmp_1: MediaType? = ContentMediaTypeConverter.fromString(_tmpTypeColumn)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'lv.zentabex.app.`data`.local.database.misc.MediaType', but it was NULL.")
          }
          val _tmpType: MediaType = _tmp_1
          _result.type = _tmpType
          val _tmpWidth: Int
          _tmpWidth = _stmt.getLong(_columnIndexOfWidth).toInt()
          _result.width = _tmpWidth
          val _tmpHeight: Int
          _tmpHeight = _stmt.getLong(_columnIndexOfHeight).toInt()
          _result.height = _tmpHeight
          val _tmpResizedUriColumn: String?
          if (_stmt.isNull(_columnIndexOfResizedUri)) {
            _tmpResizedUriColumn = null
          } else {
            _tmpResizedUriColumn = _stmt.getText(_columnIndexOfResizedUri)
          }
          val _tmpResizedUri: Uri? = UriConverter.fromString(_tmpResizedUriColumn)
          _result.resizedUri = _tmpResizedUri
          val _tmpResized: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfResized).toInt()
          _tmpResized = _tmp_3 != 0
          _result.resized = _tmpResized
          val _tmpPid: Int?
          if (_stmt.isNull(_columnIndexOfPid)) {
            _tmpPid = null
          } else {
            _tmpPid = _stmt.getLong(_columnIndexOfPid).toInt()
          }
          _result.pid = _tmpPid
          val _tmpError: String?
          if (_stmt.isNull(_columnIndexOfError)) {
            _tmpError = null
          } else {
            _tmpError = _stmt.getText(_columnIndexOfError)
          }
          _result.error = _tmpError
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <lv.zentabex.app.`data`.local.database.entities.MessageMedia>.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
