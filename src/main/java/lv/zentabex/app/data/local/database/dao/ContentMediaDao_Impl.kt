/*
 * Stores and reads ContentMedia rows in SQLite through Room, mapping each entity field to one
 * column of the ContentMedia table. The init block builds two insert adapters with the same INSERT
 * OR REPLACE statement and a delete adapter keyed on id. Writes run inside a transaction and reads
 * run read-only, all through the one RoomDatabase handle passed to the constructor. Every read
 * method resolves column indexes by name, then copies each row into a fresh ContentMedia through
 * the Uri, type, place and users converters. loadAllLive wraps the same row mapping in a Flowable
 * that queries again whenever the ContentMedia table changes.
 */
package lv.zentabex.app.data.local.database.dao

import android.net.Uri
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom.Companion.createFlowable
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import io.reactivex.Flowable
import kotlin.reflect.KClass
import lv.zentabex.app.data.local.database.converters.ContentMediaTypeConverter
import lv.zentabex.app.data.local.database.converters.PlaceConverter
import lv.zentabex.app.data.local.database.converters.UriConverter
import lv.zentabex.app.data.local.database.converters.UsersConverter
import lv.zentabex.app.data.local.database.entities.ContentMedia
import lv.zentabex.app.data.local.database.misc.MediaType
import lv.zentabex.app.data.local.database.misc.Users

/**
 * The adapters are built once in init and reused by every call, so a change to the column list
 * must be made in the SQL text, in each bind method and in each read method together.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class ContentMediaDao_Impl(
  __db: RoomDatabase,
) : ContentMediaDao {
  /**
   * Every performBlocking and createFlowable call in this class uses this database handle, so all
   * reads and writes share its connections and its invalidation tracking.
   */
  private val __db: RoomDatabase

  /**
   * Used only by insertOrReplace, which needs the id of the inserted row.
   */
  private val __insertAdapterOfContentMedia: EntityInsertAdapter<ContentMedia>

  /**
   * Has the same SQL and the same bindings as the adapter above; only insertAll uses it.
   */
  private val __insertAdapterOfContentMedia_1: EntityInsertAdapter<ContentMedia>

  /**
   * Deletes match on the id column alone, so the other fields of the entity passed in make no
   * difference to which row is removed.
   */
  private val __deleteAdapterOfContentMedia: EntityDeleteOrUpdateAdapter<ContentMedia>

  init {
    this.__db = __db
    this.__insertAdapterOfContentMedia = object : EntityInsertAdapter<ContentMedia>() {
      // On a conflict, REPLACE drops the old row and inserts the new one, so no column keeps a
      // value from the row it replaces. nullif(?, 0) sends an id of 0 as NULL, so an unsaved
      // entity with id 0 never matches a row keyed 0; the table's own key rules then decide its
      // id. The delete column name is a SQL keyword and needs the backticks.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `ContentMedia` (`id`,`content_id`,`uri`,`type`,`width`,`height`,`resizedUri`,`resized`,`description`,`place`,`withUsers`,`pid`,`delete`,`error`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ContentMedia) {
        // Parameter positions 1 to 14 must follow the order of the column list in createQuery.
        // Binding 0 here turns into NULL through nullif.
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.contentId)
        // A converter that returns null is stored as SQL NULL. The read methods reject a null uri,
        // so a row saved that way cannot be loaded back.
        val _tmpUri: String? = UriConverter.toString(entity.uri)
        if (_tmpUri == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpUri)
        }
        // The media type is saved as text, and reading it back requires a non-null result from
        // ContentMediaTypeConverter.fromString.
        val _tmpType: String? = ContentMediaTypeConverter.toString(entity.type)
        if (_tmpType == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpType)
        }
        // Width and height are Int fields, widened to Long because SQLite binds integers as 64-bit
        // values.
        statement.bindLong(5, entity.width.toLong())
        statement.bindLong(6, entity.height.toLong())
        val _tmpResizedUri: String? = UriConverter.toString(entity.resizedUri)
        if (_tmpResizedUri == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpResizedUri)
        }
        // The boolean is stored as 1 or 0. The reads treat any non-zero value as true.
        val _tmp: Int = if (entity.resized) 1 else 0
        statement.bindLong(8, _tmp.toLong())
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpDescription)
        }
        // Place and withUsers are stored as text produced by their converters. On read, a null
        // withUsers raises an error, while place is assigned whatever the converter returns.
        val _tmpPlace: String? = PlaceConverter.toString(entity.place)
        if (_tmpPlace == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpPlace)
        }
        val _tmpWithUsers: String? = UsersConverter.toString(entity.withUsers)
        if (_tmpWithUsers == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpWithUsers)
        }
        // A null pid stays NULL in the column, and the reads map a NULL pid back to null instead
        // of 0.
        val _tmpPid: Int? = entity.pid
        if (_tmpPid == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpPid.toLong())
        }
        // The delete flag follows the same 1/0 encoding as resized.
        val _tmpDelete: Int = if (entity.delete) 1 else 0
        statement.bindLong(13, _tmpDelete.toLong())
        val _tmpError: String? = entity.error
        if (_tmpError == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpError)
        }
      }
    }
    // Uses the same statement and parameter order as the first adapter, so both give the same row
    // for the same entity.
    this.__insertAdapterOfContentMedia_1 = object : EntityInsertAdapter<ContentMedia>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `ContentMedia` (`id`,`content_id`,`uri`,`type`,`width`,`height`,`resizedUri`,`resized`,`description`,`place`,`withUsers`,`pid`,`delete`,`error`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ContentMedia) {
        // The same rule holds here: the binds must keep the column order of the INSERT list, and
        // an id of 0 is sent as NULL.
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.contentId)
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
        val _tmp: Int = if (entity.resized) 1 else 0
        statement.bindLong(8, _tmp.toLong())
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpDescription)
        }
        val _tmpPlace: String? = PlaceConverter.toString(entity.place)
        if (_tmpPlace == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpPlace)
        }
        val _tmpWithUsers: String? = UsersConverter.toString(entity.withUsers)
        if (_tmpWithUsers == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpWithUsers)
        }
        val _tmpPid: Int? = entity.pid
        if (_tmpPid == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpPid.toLong())
        }
        val _tmpDelete: Int = if (entity.delete) 1 else 0
        statement.bindLong(13, _tmpDelete.toLong())
        val _tmpError: String? = entity.error
        if (_tmpError == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpError)
        }
      }
    }
    // Removes the one row whose id equals the entity's id. An entity whose id matches no row
    // changes nothing.
    this.__deleteAdapterOfContentMedia = object : EntityDeleteOrUpdateAdapter<ContentMedia>() {
      protected override fun createQuery(): String =
          "DELETE FROM `ContentMedia` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ContentMedia) {
        // Only the id is bound, which is the single placeholder in the DELETE.
        statement.bindLong(1, entity.id)
      }
    }
  }

  /**
   * Every entity in the array is deleted inside one write transaction. If any delete throws, none
   * of them is kept. An empty array runs no DELETE.
   */
  public override fun deleteAll(contentMedia: Array<ContentMedia>) {
    performBlocking(__db, false, true) { _connection ->
      __deleteAdapterOfContentMedia.handleMultiple(_connection, contentMedia)
    }
  }

  /**
   * Reads the whole table read-only and without a transaction. The SQL has no ORDER BY, so the
   * database decides the order of the array.
   */
  public override fun loadAll(): Array<ContentMedia> {
    val _sql: String = "SELECT * FROM ContentMedia"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are looked up by column name once, before the row loop. A missing column throws
        // before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "content_id")
        val _columnIndexOfUri: Int = getColumnIndexOrThrow(_stmt, "uri")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfWidth: Int = getColumnIndexOrThrow(_stmt, "width")
        val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "height")
        val _columnIndexOfResizedUri: Int = getColumnIndexOrThrow(_stmt, "resizedUri")
        val _columnIndexOfResized: Int = getColumnIndexOrThrow(_stmt, "resized")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfPlace: Int = getColumnIndexOrThrow(_stmt, "place")
        val _columnIndexOfWithUsers: Int = getColumnIndexOrThrow(_stmt, "withUsers")
        val _columnIndexOfPid: Int = getColumnIndexOrThrow(_stmt, "pid")
        val _columnIndexOfDelete: Int = getColumnIndexOrThrow(_stmt, "delete")
        val _columnIndexOfError: Int = getColumnIndexOrThrow(_stmt, "error")
        val _result: MutableList<ContentMedia> = mutableListOf()
        // Each step moves to the next row. The loop ends when step returns false, and a fresh
        // ContentMedia is filled for each row.
        while (_stmt.step()) {
          val _item: ContentMedia
          _item = ContentMedia()
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          _item.id = _tmpId
          val _tmpContentId: Long
          _tmpContentId = _stmt.getLong(_columnIndexOfContentId)
          _item.contentId = _tmpContentId
          val _tmpUri: String?
          if (_stmt.isNull(_columnIndexOfUri)) {
            _tmpUri = null
          } else {
            _tmpUri = _stmt.getText(_columnIndexOfUri)
          }
          // A NULL or unconvertible uri throws IllegalStateException, which ends the whole call
          // and drops the rows already read.
          val _tmp: Uri? = UriConverter.fromString(_tmpUri)
          if (_tmp == null) {
            error("Expected NON-NULL 'android.net.Uri', but it was NULL.")
          }
          _item.uri = _tmp
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          // The type, like uri, must convert to a non-null MediaType, or the call fails.
          val _tmp_1: MediaType? = ContentMediaTypeConverter.fromString(_tmpType)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'lv.zentabex.app.`data`.local.database.misc.MediaType', but it was NULL.")
          }
          _item.type = _tmp_1
          val _tmpWidth: Int
          // The 64-bit column value is narrowed to Int to match the field type.
          _tmpWidth = _stmt.getLong(_columnIndexOfWidth).toInt()
          _item.width = _tmpWidth
          val _tmpHeight: Int
          _tmpHeight = _stmt.getLong(_columnIndexOfHeight).toInt()
          _item.height = _tmpHeight
          val _tmp_2: Uri?
          val _tmpResizedUri: String?
          if (_stmt.isNull(_columnIndexOfResizedUri)) {
            _tmpResizedUri = null
          } else {
            _tmpResizedUri = _stmt.getText(_columnIndexOfResizedUri)
          }
          // Unlike uri, a null resizedUri is accepted and assigned as null.
          _tmp_2 = UriConverter.fromString(_tmpResizedUri)
          _item.resizedUri = _tmp_2
          val _tmpResized: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfResized).toInt()
          // Any non-zero stored value gives true. For example, 1 or 2 both read as true, and only
          // 0 reads as false.
          _tmpResized = _tmp_3 != 0
          _item.resized = _tmpResized
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          _item.description = _tmpDescription
          val _tmpPlace: String?
          if (_stmt.isNull(_columnIndexOfPlace)) {
            _tmpPlace = null
          } else {
            _tmpPlace = _stmt.getText(_columnIndexOfPlace)
          }
          // The place value from the converter is assigned with no null check.
          _item.place = PlaceConverter.fromString(_tmpPlace)
          val _tmpWithUsers: String?
          if (_stmt.isNull(_columnIndexOfWithUsers)) {
            _tmpWithUsers = null
          } else {
            _tmpWithUsers = _stmt.getText(_columnIndexOfWithUsers)
          }
          // withUsers must convert to a non-null Users, or the call fails with an error.
          val _tmp_5: Users? = UsersConverter.fromString(_tmpWithUsers)
          if (_tmp_5 == null) {
            error("Expected NON-NULL 'lv.zentabex.app.`data`.local.database.misc.Users', but it was NULL.")
          }
          _item.withUsers = _tmp_5
          val _tmpPid: Int?
          if (_stmt.isNull(_columnIndexOfPid)) {
            _tmpPid = null
          } else {
            // NULL is checked first, so a missing pid becomes null and not the 0 that getLong
            // would return.
            _tmpPid = _stmt.getLong(_columnIndexOfPid).toInt()
          }
          _item.pid = _tmpPid
          val _tmpDelete: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfDelete).toInt()
          // The delete flag is decoded with the same non-zero rule as resized.
          _tmpDelete = _tmp_6 != 0
          _item.delete = _tmpDelete
          val _tmpError: String?
          if (_stmt.isNull(_columnIndexOfError)) {
            _tmpError = null
          } else {
            _tmpError = _stmt.getText(_columnIndexOfError)
          }
          _item.error = _tmpError
          _result.add(_item)
        }
        // An empty table gives an empty array, never null.
        _result.toTypedArray()
      } finally {
        // The finally block closes the statement even when a conversion error stops the loop
        // partway through.
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row in one statement inside a write transaction. It deletes by table, not by
   * entity, so no adapter is involved.
   */
  public override fun deleteAll() {
    val _sql: String = "DELETE FROM ContentMedia"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // One step runs the DELETE to completion, and there is no result row to read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same mapping as the unfiltered loadAll, limited to rows whose content_id equals the argument.
   * No match gives an empty array.
   */
  public override fun loadAll(contentId: Long): Array<ContentMedia> {
    val _sql: String = "SELECT * FROM ContentMedia WHERE content_id == ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The single placeholder is at position 1 and takes the content id.
        _stmt.bindLong(_argIndex, contentId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "content_id")
        val _columnIndexOfUri: Int = getColumnIndexOrThrow(_stmt, "uri")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfWidth: Int = getColumnIndexOrThrow(_stmt, "width")
        val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "height")
        val _columnIndexOfResizedUri: Int = getColumnIndexOrThrow(_stmt, "resizedUri")
        val _columnIndexOfResized: Int = getColumnIndexOrThrow(_stmt, "resized")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfPlace: Int = getColumnIndexOrThrow(_stmt, "place")
        val _columnIndexOfWithUsers: Int = getColumnIndexOrThrow(_stmt, "withUsers")
        val _columnIndexOfPid: Int = getColumnIndexOrThrow(_stmt, "pid")
        val _columnIndexOfDelete: Int = getColumnIndexOrThrow(_stmt, "delete")
        val _columnIndexOfError: Int = getColumnIndexOrThrow(_stmt, "error")
        val _result: MutableList<ContentMedia> = mutableListOf()
        // Each matching row is converted with the same null rules as loadAll: uri, type and
        // withUsers are required.
        while (_stmt.step()) {
          val _item: ContentMedia
          _item = ContentMedia()
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          _item.id = _tmpId
          val _tmpContentId: Long
          _tmpContentId = _stmt.getLong(_columnIndexOfContentId)
          _item.contentId = _tmpContentId
          val _tmpUri: String?
          if (_stmt.isNull(_columnIndexOfUri)) {
            _tmpUri = null
          } else {
            _tmpUri = _stmt.getText(_columnIndexOfUri)
          }
          // A bad uri in any matching row fails the whole lookup for that content id.
          val _tmp: Uri? = UriConverter.fromString(_tmpUri)
          if (_tmp == null) {
            error("Expected NON-NULL 'android.net.Uri', but it was NULL.")
          }
          _item.uri = _tmp
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          val _tmp_1: MediaType? = ContentMediaTypeConverter.fromString(_tmpType)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'lv.zentabex.app.`data`.local.database.misc.MediaType', but it was NULL.")
          }
          _item.type = _tmp_1
          val _tmpWidth: Int
          _tmpWidth = _stmt.getLong(_columnIndexOfWidth).toInt()
          _item.width = _tmpWidth
          val _tmpHeight: Int
          _tmpHeight = _stmt.getLong(_columnIndexOfHeight).toInt()
          _item.height = _tmpHeight
          val _tmp_2: Uri?
          val _tmpResizedUri: String?
          if (_stmt.isNull(_columnIndexOfResizedUri)) {
            _tmpResizedUri = null
          } else {
            _tmpResizedUri = _stmt.getText(_columnIndexOfResizedUri)
          }
          _tmp_2 = UriConverter.fromString(_tmpResizedUri)
          _item.resizedUri = _tmp_2
          val _tmpResized: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfResized).toInt()
          _tmpResized = _tmp_3 != 0
          _item.resized = _tmpResized
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          _item.description = _tmpDescription
          val _tmpPlace: String?
          if (_stmt.isNull(_columnIndexOfPlace)) {
            _tmpPlace = null
          } else {
            _tmpPlace = _stmt.getText(_columnIndexOfPlace)
          }
          _item.place = PlaceConverter.fromString(_tmpPlace)
          val _tmpWithUsers: String?
          if (_stmt.isNull(_columnIndexOfWithUsers)) {
            _tmpWithUsers = null
          } else {
            _tmpWithUsers = _stmt.getText(_columnIndexOfWithUsers)
          }
          // As in loadAll, a row whose users text converts to null stops the call.
          val _tmp_5: Users? = UsersConverter.fromString(_tmpWithUsers)
          if (_tmp_5 == null) {
            error("Expected NON-NULL 'lv.zentabex.app.`data`.local.database.misc.Users', but it was NULL.")
          }
          _item.withUsers = _tmp_5
          val _tmpPid: Int?
          if (_stmt.isNull(_columnIndexOfPid)) {
            _tmpPid = null
          } else {
            _tmpPid = _stmt.getLong(_columnIndexOfPid).toInt()
          }
          _item.pid = _tmpPid
          val _tmpDelete: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfDelete).toInt()
          _tmpDelete = _tmp_6 != 0
          _item.delete = _tmpDelete
          val _tmpError: String?
          if (_stmt.isNull(_columnIndexOfError)) {
            _tmpError = null
          } else {
            _tmpError = _stmt.getText(_columnIndexOfError)
          }
          _item.error = _tmpError
          _result.add(_item)
        }
        // A content id with no rows gives an empty array.
        _result.toTypedArray()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs in its own write transaction and removes at most the one row with this entity's id.
   */
  public override fun delete(contentMedia: ContentMedia) {
    performBlocking(__db, false, true) { _connection ->
      __deleteAdapterOfContentMedia.handle(_connection, contentMedia)
    }
  }

  /**
   * Inserts the whole array in one transaction with INSERT OR REPLACE, so an existing id is
   * overwritten and not skipped. A failure partway through rolls back the rows already written in
   * this call.
   */
  public override fun insertAll(contentMedia: Array<ContentMedia>) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfContentMedia_1.insert(_connection, contentMedia)
    }
  }

  /**
   * Returns the row id that SQLite reports for the insert. For an entity with id 0 this is the id
   * the database picked, which the caller can store back into the entity.
   */
  public override fun insertOrReplace(contentMedia: ContentMedia): Long =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfContentMedia.insertAndReturnId(_connection, contentMedia)
  }

  /**
   * Looks up one row by id and never returns null. A missing id ends in an IllegalStateException
   * instead.
   */
  public override fun load(id: Long): ContentMedia {
    val _sql: String = "SELECT * FROM ContentMedia WHERE id == ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id is bound as given. Passing 0 here is not turned into NULL the way the insert does
        // it.
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "content_id")
        val _columnIndexOfUri: Int = getColumnIndexOrThrow(_stmt, "uri")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfWidth: Int = getColumnIndexOrThrow(_stmt, "width")
        val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "height")
        val _columnIndexOfResizedUri: Int = getColumnIndexOrThrow(_stmt, "resizedUri")
        val _columnIndexOfResized: Int = getColumnIndexOrThrow(_stmt, "resized")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfPlace: Int = getColumnIndexOrThrow(_stmt, "place")
        val _columnIndexOfWithUsers: Int = getColumnIndexOrThrow(_stmt, "withUsers")
        val _columnIndexOfPid: Int = getColumnIndexOrThrow(_stmt, "pid")
        val _columnIndexOfDelete: Int = getColumnIndexOrThrow(_stmt, "delete")
        val _columnIndexOfError: Int = getColumnIndexOrThrow(_stmt, "error")
        val _result: ContentMedia
        // Only the first step is taken, so at most one row is read even if more match.
        if (_stmt.step()) {
          _result = ContentMedia()
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          _result.id = _tmpId
          val _tmpContentId: Long
          _tmpContentId = _stmt.getLong(_columnIndexOfContentId)
          _result.contentId = _tmpContentId
          val _tmpUri: String?
          if (_stmt.isNull(_columnIndexOfUri)) {
            _tmpUri = null
          } else {
            _tmpUri = _stmt.getText(_columnIndexOfUri)
          }
          val _tmp: Uri? = UriConverter.fromString(_tmpUri)
          if (_tmp == null) {
            error("Expected NON-NULL 'android.net.Uri', but it was NULL.")
          }
          _result.uri = _tmp
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          val _tmp_1: MediaType? = ContentMediaTypeConverter.fromString(_tmpType)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'lv.zentabex.app.`data`.local.database.misc.MediaType', but it was NULL.")
          }
          _result.type = _tmp_1
          val _tmpWidth: Int
          _tmpWidth = _stmt.getLong(_columnIndexOfWidth).toInt()
          _result.width = _tmpWidth
          val _tmpHeight: Int
          _tmpHeight = _stmt.getLong(_columnIndexOfHeight).toInt()
          _result.height = _tmpHeight
          val _tmp_2: Uri?
          val _tmpResizedUri: String?
          if (_stmt.isNull(_columnIndexOfResizedUri)) {
            _tmpResizedUri = null
          } else {
            _tmpResizedUri = _stmt.getText(_columnIndexOfResizedUri)
          }
          _tmp_2 = UriConverter.fromString(_tmpResizedUri)
          _result.resizedUri = _tmp_2
          val _tmpResized: Boolean
          val _tmp_3: Int
          // The resized flag uses the non-zero-is-true rule here as well.
          _tmp_3 = _stmt.getLong(_columnIndexOfResized).toInt()
          _tmpResized = _tmp_3 != 0
          _result.resized = _tmpResized
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          _result.description = _tmpDescription
          val _tmpPlace: String?
          if (_stmt.isNull(_columnIndexOfPlace)) {
            _tmpPlace = null
          } else {
            _tmpPlace = _stmt.getText(_columnIndexOfPlace)
          }
          _result.place = PlaceConverter.fromString(_tmpPlace)
          val _tmpWithUsers: String?
          if (_stmt.isNull(_columnIndexOfWithUsers)) {
            _tmpWithUsers = null
          } else {
            _tmpWithUsers = _stmt.getText(_columnIndexOfWithUsers)
          }
          val _tmp_5: Users? = UsersConverter.fromString(_tmpWithUsers)
          if (_tmp_5 == null) {
            error("Expected NON-NULL 'lv.zentabex.app.`data`.local.database.misc.Users', but it was NULL.")
          }
          _result.withUsers = _tmp_5
          val _tmpPid: Int?
          if (_stmt.isNull(_columnIndexOfPid)) {
            _tmpPid = null
          } else {
            _tmpPid = _stmt.getLong(_columnIndexOfPid).toInt()
          }
          _result.pid = _tmpPid
          val _tmpDelete: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfDelete).toInt()
          _tmpDelete = _tmp_6 != 0
          _result.delete = _tmpDelete
          val _tmpError: String?
          if (_stmt.isNull(_columnIndexOfError)) {
            _tmpError = null
          } else {
            _tmpError = _stmt.getText(_columnIndexOfError)
          }
          _result.error = _tmpError
        } else {
          // Reached when the id matches no row. The exception passes through performBlocking to
          // the caller after the finally block closes the statement.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <lv.zentabex.app.`data`.local.database.entities.ContentMedia>.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The Flowable runs this query when subscribed and again each time Room reports a change to the
   * ContentMedia table, emitting a new array each time.
   */
  public override fun loadAllLive(contentId: Long): Flowable<Array<ContentMedia>> {
    val _sql: String = "SELECT * FROM ContentMedia WHERE content_id == ?"
    // Only writes to the ContentMedia table trigger a new query. The false argument means the
    // query block does not run inside a transaction.
    return createFlowable(__db, false, arrayOf("ContentMedia")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The content id is captured when loadAllLive is called, so each Flowable always watches
        // one fixed content id.
        _stmt.bindLong(_argIndex, contentId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "content_id")
        val _columnIndexOfUri: Int = getColumnIndexOrThrow(_stmt, "uri")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfWidth: Int = getColumnIndexOrThrow(_stmt, "width")
        val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "height")
        val _columnIndexOfResizedUri: Int = getColumnIndexOrThrow(_stmt, "resizedUri")
        val _columnIndexOfResized: Int = getColumnIndexOrThrow(_stmt, "resized")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfPlace: Int = getColumnIndexOrThrow(_stmt, "place")
        val _columnIndexOfWithUsers: Int = getColumnIndexOrThrow(_stmt, "withUsers")
        val _columnIndexOfPid: Int = getColumnIndexOrThrow(_stmt, "pid")
        val _columnIndexOfDelete: Int = getColumnIndexOrThrow(_stmt, "delete")
        val _columnIndexOfError: Int = getColumnIndexOrThrow(_stmt, "error")
        val _result: MutableList<ContentMedia> = mutableListOf()
        while (_stmt.step()) {
          val _item: ContentMedia
          _item = ContentMedia()
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          _item.id = _tmpId
          val _tmpContentId: Long
          _tmpContentId = _stmt.getLong(_columnIndexOfContentId)
          _item.contentId = _tmpContentId
          val _tmpUri: String?
          if (_stmt.isNull(_columnIndexOfUri)) {
            _tmpUri = null
          } else {
            _tmpUri = _stmt.getText(_columnIndexOfUri)
          }
          // A null uri here throws inside the Flowable's query. Room delivers that as an error on
          // the stream instead of throwing to the caller.
          val _tmp: Uri? = UriConverter.fromString(_tmpUri)
          if (_tmp == null) {
            error("Expected NON-NULL 'android.net.Uri', but it was NULL.")
          }
          _item.uri = _tmp
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          val _tmp_1: MediaType? = ContentMediaTypeConverter.fromString(_tmpType)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'lv.zentabex.app.`data`.local.database.misc.MediaType', but it was NULL.")
          }
          _item.type = _tmp_1
          val _tmpWidth: Int
          _tmpWidth = _stmt.getLong(_columnIndexOfWidth).toInt()
          _item.width = _tmpWidth
          val _tmpHeight: Int
          _tmpHeight = _stmt.getLong(_columnIndexOfHeight).toInt()
          _item.height = _tmpHeight
          val _tmp_2: Uri?
          val _tmpResizedUri: String?
          if (_stmt.isNull(_columnIndexOfResizedUri)) {
            _tmpResizedUri = null
          } else {
            _tmpResizedUri = _stmt.getText(_columnIndexOfResizedUri)
          }
          _tmp_2 = UriConverter.fromString(_tmpResizedUri)
          _item.resizedUri = _tmp_2
          val _tmpResized: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfResized).toInt()
          _tmpResized = _tmp_3 != 0
          _item.resized = _tmpResized
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          _item.description = _tmpDescription
          val _tmpPlace: String?
          if (_stmt.isNull(_columnIndexOfPlace)) {
            _tmpPlace = null
          } else {
            _tmpPlace = _stmt.getText(_columnIndexOfPlace)
          }
          _item.place = PlaceConverter.fromString(_tmpPlace)
          val _tmpWithUsers: String?
          if (_stmt.isNull(_columnIndexOfWithUsers)) {
            _tmpWithUsers = null
          } else {
            _tmpWithUsers = _stmt.getText(_columnIndexOfWithUsers)
          }
          val _tmp_5: Users? = UsersConverter.fromString(_tmpWithUsers)
          if (_tmp_5 == null) {
            error("Expected NON-NULL 'lv.zentabex.app.`data`.local.database.misc.Users', but it was NULL.")
          }
          _item.withUsers = _tmp_5
          val _tmpPid: Int?
          if (_stmt.isNull(_columnIndexOfPid)) {
            _tmpPid = null
          } else {
            _tmpPid = _stmt.getLong(_columnIndexOfPid).toInt()
          }
          _item.pid = _tmpPid
          val _tmpDelete: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfDelete).toInt()
          _tmpDelete = _tmp_6 != 0
          _item.delete = _tmpDelete
          val _tmpError: String?
          if (_stmt.isNull(_columnIndexOfError)) {
            _tmpError = null
          } else {
            _tmpError = _stmt.getText(_columnIndexOfError)
          }
          _item.error = _tmpError
          _result.add(_item)
        }
        // Each emission is a new array built from fresh ContentMedia objects, so changing one
        // array does not affect later emissions.
        _result.toTypedArray()
      } finally {
        // The statement is closed after every run of the query, including runs that end in an
        // error.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * The converters are called directly as objects in this class, so the database does not have
     * to supply any converter instances.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
