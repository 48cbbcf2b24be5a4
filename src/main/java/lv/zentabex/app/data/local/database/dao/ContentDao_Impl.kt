/*
 * Stores and reads Content rows in a Room database on top of SQLite. Writes go through two
 * adapters built once in the constructor: one binds all nineteen columns for an INSERT OR REPLACE,
 * and the other binds only the id for a DELETE. Every read prepares a statement, looks up each
 * column index by name, steps through the rows and rebuilds Content objects field by field. Stored
 * text or numbers are turned back into objects with the converter objects, and the read throws
 * when user, created, withUsers or permissions come back null. Blocking calls run through
 * performBlocking on the shared database, while the two live variants hand the same row mapping to
 * RxRoom, which reruns it when the Content table changes.
 */
package lv.zentabex.app.data.local.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import io.reactivex.Flowable

import java.util.Date

import kotlin.reflect.KClass

import lv.zentabex.api.base.struct.Permissions
import lv.zentabex.api.users.struct.User
import lv.zentabex.app.data.local.database.converters.ContentStatusConverter
import lv.zentabex.app.data.local.database.converters.DateConverter
import lv.zentabex.app.data.local.database.converters.LinkConverter
import lv.zentabex.app.data.local.database.converters.MovieConverter
import lv.zentabex.app.data.local.database.converters.PermissionsConverter
import lv.zentabex.app.data.local.database.converters.PlaceConverter
import lv.zentabex.app.data.local.database.converters.UserConverter
import lv.zentabex.app.data.local.database.converters.UsersConverter
import lv.zentabex.app.data.local.database.entities.Content
import lv.zentabex.app.data.local.database.misc.Users

/**
 * Implements ContentDao against one RoomDatabase. Its only fields are the database handle and the
 * two adapters, all read-only references set once in init. The suppression silences unchecked-cast
 * and deprecation warnings for the whole class body.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class ContentDao_Impl(
    __db: RoomDatabase,
) : ContentDao {
    /**
     * Database that every call runs against; performBlocking and RxRoom.createFlowable both take
     * it to get a connection and, for the live queries, to learn when the Content table has been
     * written.
     */
    private val __db: RoomDatabase

    /**
     * Reused by every insertOrReplace call; it carries the SQL and the binding of one Content onto
     * the nineteen placeholders.
     */
    private val __insertAdapterOfContent: EntityInsertAdapter<Content>

    /**
     * Reused by every delete call; it matches rows by id alone, so the other fields of the passed
     * Content play no part in what gets removed.
     */
    private val __deleteAdapterOfContent: EntityDeleteOrUpdateAdapter<Content>
    /**
     * The fields are assigned here rather than at their declarations because the constructor
     * parameter shares the field's name: this.__db is the field and the bare __db is the
     * parameter.
     */
    init {
        this.__db = __db
        // Insert adapter: createQuery supplies the statement text and bind fills it for each
        // entity. Both must agree on column order, since binding is purely positional.
        this.__insertAdapterOfContent = object : EntityInsertAdapter<Content>() {
            // nullif(?, 0) turns a bound id of 0 into NULL, so a Content whose id is still 0 is
            // written without an id of its own and the table can assign one if id is its integer
            // primary key; any other id, say 17, is written as 17. OR REPLACE means that a row
            // clashing on id, or on any other unique key, is removed and the new one takes its
            // place instead of raising a constraint error. The column order here fixes placeholder
            // positions 1 to 19 for bind.
            protected override fun createQuery(): String = "INSERT OR REPLACE INTO `Content` (`id`,`user`,`title`,`defaultTitle`,`description`,`created`,`say_id`,`album_id`,`edit`,`setLink`,`link`,`movie`,`place`,`withUsers`,`permissions`,`tryAgain`,`uploading`,`error`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Binds one field per placeholder in the column order of the query above; moving a
            // column in the SQL without moving its bind call would store values under the wrong
            // column. Nullable values take the bindNull branch because bindText and bindLong
            // accept only non-null values.
            protected override fun bind(statement: SQLiteStatement, entity: Content) {
                // Position 1 feeds nullif, so 0 here ends up as NULL while any other value is
                // stored unchanged.
                statement.bindLong(1, entity.id)
                // The user is stored as the text UserConverter returns. A null from the converter
                // is stored as SQL NULL, but every read later rejects a row whose user converts
                // back to null.
                val _tmpUser: String? = UserConverter.toString(entity.user)
                if (_tmpUser == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpUser)
                }
                // title and defaultTitle are bound without a null branch because the entity
                // exposes them as non-null strings.
                statement.bindText(3, entity.title)
                statement.bindText(4, entity.defaultTitle)
                // description is free text; NULL is stored as NULL and read back as null without
                // going through a converter.
                val _tmpDescription: String? = entity.description
                if (_tmpDescription == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpDescription)
                }
                // DateConverter.toString yields a Long despite its name, so created goes into an
                // integer binding, not a text one.
                val _tmpCreated: Long? = DateConverter.toString(entity.created)
                if (_tmpCreated == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, _tmpCreated)
                }
                // sayId is already a Long, so it is bound directly; only its nullability needs a
                // branch.
                val _tmpSayId: Long? = entity.sayId
                if (_tmpSayId == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, _tmpSayId)
                }
                // albumId is an Int in the entity but SQLite binds integers as 64-bit values, so
                // it is widened; 42 is stored as 42.
                val _tmpAlbumId: Int? = entity.albumId
                if (_tmpAlbumId == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindLong(8, _tmpAlbumId.toLong())
                }
                // Booleans are stored as integers, true as 1 and false as 0; the read side treats
                // any nonzero value as true. setLink follows the same rule.
                val _tmpEdit: Int = if (entity.edit) 1 else 0
                statement.bindLong(9, _tmpEdit.toLong())
                val _tmpSetLink: Int = if (entity.setLink) 1 else 0
                statement.bindLong(10, _tmpSetLink.toLong())
                // link, movie and place are each flattened to text by their own converter, and a
                // null result becomes SQL NULL; on read these three accept null back.
                val _tmpLink: String? = LinkConverter.toString(entity.link)
                if (_tmpLink == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, _tmpLink)
                }
                val _tmpMovie: String? = MovieConverter.toString(entity.movie)
                if (_tmpMovie == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindText(12, _tmpMovie)
                }
                val _tmpPlace: String? = PlaceConverter.toString(entity.place)
                if (_tmpPlace == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindText(13, _tmpPlace)
                }
                // withUsers and permissions are flattened the same way, but on read they are
                // required, so a NULL stored here makes later loads of this row throw.
                val _tmpWithUsers: String? = UsersConverter.toString(entity.withUsers)
                if (_tmpWithUsers == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindText(14, _tmpWithUsers)
                }
                val _tmpPermissions: String? = PermissionsConverter.toString(entity.permissions)
                if (_tmpPermissions == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindText(15, _tmpPermissions)
                }
                // tryAgain and uploading follow the same 1 or 0 encoding as edit and setLink.
                val _tmpTryAgain: Int = if (entity.tryAgain) 1 else 0
                statement.bindLong(16, _tmpTryAgain.toLong())
                val _tmpUploading: Int = if (entity.uploading) 1 else 0
                statement.bindLong(17, _tmpUploading.toLong())
                // error is plain nullable text stored without conversion.
                val _tmpError: String? = entity.error
                if (_tmpError == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindText(18, _tmpError)
                }
                // status is stored as its converter's text; unlike user or permissions, a NULL
                // status is accepted again on read.
                val _tmpStatus: String? = ContentStatusConverter.toString(entity.status)
                if (_tmpStatus == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindText(19, _tmpStatus)
                }
            }
        }
        // Delete adapter: handle binds the entity's id and runs the DELETE; a Content whose id
        // matches no row deletes nothing and does not fail.
        this.__deleteAdapterOfContent = object : EntityDeleteOrUpdateAdapter<Content>() {
            // The WHERE clause uses only id, so two Content objects with the same id but different
            // fields delete the same row.
            protected override fun createQuery(): String = "DELETE FROM `Content` WHERE `id` = ?"

            // Only position 1 is bound, which is why the delete needs nothing from the entity but
            // its id.
            protected override fun bind(statement: SQLiteStatement, entity: Content) {
                statement.bindLong(1, entity.id)
            }
        }
    }

    /**
     * Runs on a writable connection inside a transaction (read-only flag false, transaction flag
     * true) and returns the row id of the written row. With an id of 0 that is the id the table
     * assigned; this method does not write it back into content, so the returned value is where
     * the new key shows up.
     */
    public override fun insertOrReplace(content: Content): Long = performBlocking(__db, false, true, { _connection ->
        __insertAdapterOfContent.insertAndReturnId(_connection, content)
    })

    /**
     * Deletes by id inside a write transaction; the affected-row count from handle is dropped, so
     * callers cannot tell from this call whether a row existed.
     */
    public override fun delete(content: Content): Unit = performBlocking(__db, false, true, { _connection ->
        __deleteAdapterOfContent.handle(_connection, content)
    })

    /**
     * Removes every Content row in one write transaction; an already empty table simply yields no
     * change and no error.
     */
    public override fun deleteAll(): Unit = performBlocking(__db, false, true, { _connection ->
        val _sql: String = "DELETE FROM Content"
        // The statement is prepared on the connection that performBlocking lends for this block
        // and must not be kept past it.
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            // A single step executes the DELETE; the statement produces no rows to walk, so the
            // step result is not checked.
            _stmt.step()
        } finally {
            // Closing in finally releases the prepared statement even when step throws, so no open
            // statement stays behind on the connection.
            _stmt.close()
        }
    })

    /**
     * Read-only and outside a transaction. Returns the row whose id equals the argument and throws
     * IllegalStateException when none exists, so callers must already know the id is present;
     * findByAlbumId and the lambda behind loadLive yield null instead.
     */
    public override fun load(id: Long): Content = performBlocking(__db, true, false, { _connection ->
        val _sql: String = "SELECT * FROM Content WHERE id == ?"
        // Prepared fresh on each call and closed in finally, whatever path the mapping takes.
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            // SQLite binding positions start at 1; the single placeholder is the id.
            var _argIndex: Int = 1
            _stmt.bindLong(_argIndex, id)
            // Column positions are found by name once, before stepping, so the mapping below does
            // not depend on the column order SELECT * returns; a missing column throws here before
            // any row is read.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfUser: Int = getColumnIndexOrThrow(_stmt, "user")
            val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
            val _columnIndexOfDefaultTitle: Int = getColumnIndexOrThrow(_stmt, "defaultTitle")
            val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
            val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
            val _columnIndexOfSayId: Int = getColumnIndexOrThrow(_stmt, "say_id")
            val _columnIndexOfAlbumId: Int = getColumnIndexOrThrow(_stmt, "album_id")
            val _columnIndexOfEdit: Int = getColumnIndexOrThrow(_stmt, "edit")
            val _columnIndexOfLinkSet: Int = getColumnIndexOrThrow(_stmt, "setLink")
            val _columnIndexOfLink: Int = getColumnIndexOrThrow(_stmt, "link")
            val _columnIndexOfMovie: Int = getColumnIndexOrThrow(_stmt, "movie")
            val _columnIndexOfPlace: Int = getColumnIndexOrThrow(_stmt, "place")
            val _columnIndexOfWithUsers: Int = getColumnIndexOrThrow(_stmt, "withUsers")
            val _columnIndexOfPermissions: Int = getColumnIndexOrThrow(_stmt, "permissions")
            val _columnIndexOfTryAgain: Int = getColumnIndexOrThrow(_stmt, "tryAgain")
            val _columnIndexOfUploading: Int = getColumnIndexOrThrow(_stmt, "uploading")
            val _columnIndexOfError: Int = getColumnIndexOrThrow(_stmt, "error")
            val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
            // Declared without a value so each branch below must either assign it or throw, which
            // the compiler checks.
            val _result: Content
            // step returns false on an empty result. Only the first row is mapped; step is not
            // called again, so any further rows are ignored.
            if (_stmt.step()) {
                // Content is built with its no-argument constructor and then filled field by
                // field, so each mapped property needs a setter reachable from here.
                val _item: Content = Content()
                _item.id = _stmt.getLong(_columnIndexOfId)
                // Checking isNull first lets a NULL column reach the converter as Kotlin null
                // instead of whatever getText would return for it.
                val _tmpUserText: String?
                if (_stmt.isNull(_columnIndexOfUser)) {
                    _tmpUserText = null
                } else {
                    _tmpUserText = _stmt.getText(_columnIndexOfUser)
                }
                // The converter's result decides validity: if it maps the text, or a missing
                // value, to null, the row is rejected and the whole call throws rather than
                // returning a Content without a user.
                val _tmpUser: User? = UserConverter.fromString(_tmpUserText)
                if (_tmpUser == null) {
                    error("Expected NON-NULL 'lv.zentabex.api.users.struct.User', but it was NULL.")
                } else {
                    _item.user = _tmpUser
                }
                // title and defaultTitle are read without an isNull check, matching how they are
                // bound as non-null strings.
                _item.title = _stmt.getText(_columnIndexOfTitle)
                _item.defaultTitle = _stmt.getText(_columnIndexOfDefaultTitle)
                // description keeps NULL as null, with no converter in between.
                if (_stmt.isNull(_columnIndexOfDescription)) {
                    _item.description = null
                } else {
                    _item.description = _stmt.getText(_columnIndexOfDescription)
                }
                // created is stored as a number, so it is read with getLong, but only after isNull
                // confirms the column holds a value.
                val _tmpCreatedValue: Long?
                if (_stmt.isNull(_columnIndexOfCreated)) {
                    _tmpCreatedValue = null
                } else {
                    _tmpCreatedValue = _stmt.getLong(_columnIndexOfCreated)
                }
                // DateConverter.fromString turns the stored number into a Date; a NULL column, or
                // a converter returning null for a present value, makes the load throw.
                val _tmpCreated: Date? = DateConverter.fromString(_tmpCreatedValue)
                if (_tmpCreated == null) {
                    error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                } else {
                    _item.created = _tmpCreated
                }
                // SQLite's integer getter yields 0 for a NULL column, which is why isNull is asked
                // first; without it a missing sayId would read as 0 instead of null.
                if (_stmt.isNull(_columnIndexOfSayId)) {
                    _item.sayId = null
                } else {
                    _item.sayId = _stmt.getLong(_columnIndexOfSayId)
                }
                // albumId keeps NULL as null for the same reason as sayId.
                if (_stmt.isNull(_columnIndexOfAlbumId)) {
                    _item.albumId = null
                } else {
                    // Narrowing to Int keeps only the low 32 bits: a stored 42 reads as 42, but
                    // 4294967338 would also read as 42.
                    _item.albumId = _stmt.getLong(_columnIndexOfAlbumId).toInt()
                }
                // Any nonzero integer counts as true: 1 and 5 both give true, and only 0 gives
                // false. The same holds for setLink, tryAgain and uploading.
                val _tmpEdit: Int = _stmt.getLong(_columnIndexOfEdit).toInt()
                _item.edit = _tmpEdit != 0
                val _tmpSetLink: Int = _stmt.getLong(_columnIndexOfLinkSet).toInt()
                _item.setLink = _tmpSetLink != 0
                val _tmpLinkText: String?
                if (_stmt.isNull(_columnIndexOfLink)) {
                    _tmpLinkText = null
                } else {
                    _tmpLinkText = _stmt.getText(_columnIndexOfLink)
                }
                // link, movie and place take whatever their converter returns, null included, so a
                // NULL column is allowed for them.
                _item.link = LinkConverter.fromString(_tmpLinkText)
                val _tmpMovieText: String?
                if (_stmt.isNull(_columnIndexOfMovie)) {
                    _tmpMovieText = null
                } else {
                    _tmpMovieText = _stmt.getText(_columnIndexOfMovie)
                }
                _item.movie = MovieConverter.fromString(_tmpMovieText)
                val _tmpPlaceText: String?
                if (_stmt.isNull(_columnIndexOfPlace)) {
                    _tmpPlaceText = null
                } else {
                    _tmpPlaceText = _stmt.getText(_columnIndexOfPlace)
                }
                _item.place = PlaceConverter.fromString(_tmpPlaceText)
                val _tmpWithUsersText: String?
                if (_stmt.isNull(_columnIndexOfWithUsers)) {
                    _tmpWithUsersText = null
                } else {
                    _tmpWithUsersText = _stmt.getText(_columnIndexOfWithUsers)
                }
                // withUsers is required like user: a null from UsersConverter aborts the load.
                val _tmpWithUsers: Users? = UsersConverter.fromString(_tmpWithUsersText)
                if (_tmpWithUsers == null) {
                    error("Expected NON-NULL 'lv.zentabex.app.`data`.local.database.misc.Users', but it was NULL.")
                } else {
                    _item.withUsers = _tmpWithUsers
                }
                val _tmpPermissionsText: String?
                if (_stmt.isNull(_columnIndexOfPermissions)) {
                    _tmpPermissionsText = null
                } else {
                    _tmpPermissionsText = _stmt.getText(_columnIndexOfPermissions)
                }
                // permissions is required as well; user, created, withUsers and permissions are
                // the four fields whose absence throws.
                val _tmpPermissions: Permissions? = PermissionsConverter.fromString(_tmpPermissionsText)
                if (_tmpPermissions == null) {
                    error("Expected NON-NULL 'lv.zentabex.api.base.struct.Permissions', but it was NULL.")
                } else {
                    _item.permissions = _tmpPermissions
                }
                val _tmpTryAgain: Int = _stmt.getLong(_columnIndexOfTryAgain).toInt()
                _item.tryAgain = _tmpTryAgain != 0
                val _tmpUploading: Int = _stmt.getLong(_columnIndexOfUploading).toInt()
                _item.uploading = _tmpUploading != 0
                if (_stmt.isNull(_columnIndexOfError)) {
                    _item.error = null
                } else {
                    _item.error = _stmt.getText(_columnIndexOfError)
                }
                // status text is passed on even when NULL, leaving its converter to decide what a
                // missing value becomes.
                val _tmpStatusText: String?
                if (_stmt.isNull(_columnIndexOfStatus)) {
                    _tmpStatusText = null
                } else {
                    _tmpStatusText = _stmt.getText(_columnIndexOfStatus)
                }
                // status may stay null; no check follows the conversion.
                _item.status = ContentStatusConverter.fromString(_tmpStatusText)
                _result = _item
            } else {
                // Reached when step found no row: for load a missing id is an error, and error()
                // raises IllegalStateException with this message.
                error("The query result was empty, but expected a single row to return a NON-NULL object of type <lv.zentabex.app.`data`.local.database.entities.Content>.")
            }
            // The last expression of the try block is the lambda's value, which performBlocking
            // returns to the caller after finally has closed the statement.
            _result
        } finally {
            // Runs on both normal return and every throw above, including the required-field
            // checks and the empty-result error.
            _stmt.close()
        }
    })

    /**
     * Live version of load: instead of querying now, it hands a query lambda to RxRoom, which runs
     * it on subscription and again each time the Content table is written through Room.
     */
    public override fun loadLive(id: Long): Flowable<Content> {
        // Same mapping as load except that an empty result yields null instead of throwing; RxJava
        // 2 streams cannot carry null items, so a missing row never reaches subscribers as a
        // value.
        val _tmpFunction: Function1<SQLiteConnection, Content?> = {
            _connection ->
            val _sql: String = "SELECT * FROM Content WHERE id == ?"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // The id is captured from loadLive's parameter, so every rerun looks up the same
                // row.
                _stmt.bindLong(_argIndex, id)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfUser: Int = getColumnIndexOrThrow(_stmt, "user")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfDefaultTitle: Int = getColumnIndexOrThrow(_stmt, "defaultTitle")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
                val _columnIndexOfSayId: Int = getColumnIndexOrThrow(_stmt, "say_id")
                val _columnIndexOfAlbumId: Int = getColumnIndexOrThrow(_stmt, "album_id")
                val _columnIndexOfEdit: Int = getColumnIndexOrThrow(_stmt, "edit")
                val _columnIndexOfLinkSet: Int = getColumnIndexOrThrow(_stmt, "setLink")
                val _columnIndexOfLink: Int = getColumnIndexOrThrow(_stmt, "link")
                val _columnIndexOfMovie: Int = getColumnIndexOrThrow(_stmt, "movie")
                val _columnIndexOfPlace: Int = getColumnIndexOrThrow(_stmt, "place")
                val _columnIndexOfWithUsers: Int = getColumnIndexOrThrow(_stmt, "withUsers")
                val _columnIndexOfPermissions: Int = getColumnIndexOrThrow(_stmt, "permissions")
                val _columnIndexOfTryAgain: Int = getColumnIndexOrThrow(_stmt, "tryAgain")
                val _columnIndexOfUploading: Int = getColumnIndexOrThrow(_stmt, "uploading")
                val _columnIndexOfError: Int = getColumnIndexOrThrow(_stmt, "error")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                // Nullable here, unlike in load, so the empty branch can assign null.
                val _result: Content?
                if (_stmt.step()) {
                    val _item: Content = Content()
                    _item.id = _stmt.getLong(_columnIndexOfId)
                    val _tmpUserText: String?
                    if (_stmt.isNull(_columnIndexOfUser)) {
                        _tmpUserText = null
                    } else {
                        _tmpUserText = _stmt.getText(_columnIndexOfUser)
                    }
                    val _tmpUser: User? = UserConverter.fromString(_tmpUserText)
                    if (_tmpUser == null) {
                        error("Expected NON-NULL 'lv.zentabex.api.users.struct.User', but it was NULL.")
                    } else {
                        _item.user = _tmpUser
                    }
                    _item.title = _stmt.getText(_columnIndexOfTitle)
                    _item.defaultTitle = _stmt.getText(_columnIndexOfDefaultTitle)
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _item.description = null
                    } else {
                        _item.description = _stmt.getText(_columnIndexOfDescription)
                    }
                    val _tmpCreatedValue: Long?
                    if (_stmt.isNull(_columnIndexOfCreated)) {
                        _tmpCreatedValue = null
                    } else {
                        _tmpCreatedValue = _stmt.getLong(_columnIndexOfCreated)
                    }
                    val _tmpCreated: Date? = DateConverter.fromString(_tmpCreatedValue)
                    if (_tmpCreated == null) {
                        error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                    } else {
                        _item.created = _tmpCreated
                    }
                    if (_stmt.isNull(_columnIndexOfSayId)) {
                        _item.sayId = null
                    } else {
                        _item.sayId = _stmt.getLong(_columnIndexOfSayId)
                    }
                    if (_stmt.isNull(_columnIndexOfAlbumId)) {
                        _item.albumId = null
                    } else {
                        _item.albumId = _stmt.getLong(_columnIndexOfAlbumId).toInt()
                    }
                    val _tmpEdit: Int = _stmt.getLong(_columnIndexOfEdit).toInt()
                    _item.edit = _tmpEdit != 0
                    val _tmpSetLink: Int = _stmt.getLong(_columnIndexOfLinkSet).toInt()
                    _item.setLink = _tmpSetLink != 0
                    val _tmpLinkText: String?
                    if (_stmt.isNull(_columnIndexOfLink)) {
                        _tmpLinkText = null
                    } else {
                        _tmpLinkText = _stmt.getText(_columnIndexOfLink)
                    }
                    _item.link = LinkConverter.fromString(_tmpLinkText)
                    val _tmpMovieText: String?
                    if (_stmt.isNull(_columnIndexOfMovie)) {
                        _tmpMovieText = null
                    } else {
                        _tmpMovieText = _stmt.getText(_columnIndexOfMovie)
                    }
                    _item.movie = MovieConverter.fromString(_tmpMovieText)
                    val _tmpPlaceText: String?
                    if (_stmt.isNull(_columnIndexOfPlace)) {
                        _tmpPlaceText = null
                    } else {
                        _tmpPlaceText = _stmt.getText(_columnIndexOfPlace)
                    }
                    _item.place = PlaceConverter.fromString(_tmpPlaceText)
                    val _tmpWithUsersText: String?
                    if (_stmt.isNull(_columnIndexOfWithUsers)) {
                        _tmpWithUsersText = null
                    } else {
                        _tmpWithUsersText = _stmt.getText(_columnIndexOfWithUsers)
                    }
                    val _tmpWithUsers: Users? = UsersConverter.fromString(_tmpWithUsersText)
                    if (_tmpWithUsers == null) {
                        error("Expected NON-NULL 'lv.zentabex.app.`data`.local.database.misc.Users', but it was NULL.")
                    } else {
                        _item.withUsers = _tmpWithUsers
                    }
                    val _tmpPermissionsText: String?
                    if (_stmt.isNull(_columnIndexOfPermissions)) {
                        _tmpPermissionsText = null
                    } else {
                        _tmpPermissionsText = _stmt.getText(_columnIndexOfPermissions)
                    }
                    val _tmpPermissions: Permissions? = PermissionsConverter.fromString(_tmpPermissionsText)
                    if (_tmpPermissions == null) {
                        error("Expected NON-NULL 'lv.zentabex.api.base.struct.Permissions', but it was NULL.")
                    } else {
                        _item.permissions = _tmpPermissions
                    }
                    val _tmpTryAgain: Int = _stmt.getLong(_columnIndexOfTryAgain).toInt()
                    _item.tryAgain = _tmpTryAgain != 0
                    val _tmpUploading: Int = _stmt.getLong(_columnIndexOfUploading).toInt()
                    _item.uploading = _tmpUploading != 0
                    if (_stmt.isNull(_columnIndexOfError)) {
                        _item.error = null
                    } else {
                        _item.error = _stmt.getText(_columnIndexOfError)
                    }
                    val _tmpStatusText: String?
                    if (_stmt.isNull(_columnIndexOfStatus)) {
                        _tmpStatusText = null
                    } else {
                        _tmpStatusText = _stmt.getText(_columnIndexOfStatus)
                    }
                    _item.status = ContentStatusConverter.fromString(_tmpStatusText)
                    _result = _item
                } else {
                    // No matching row: null here, where load would throw.
                    _result = null
                }
                // Value handed back to RxRoom for this run; the statement is closed in finally
                // before RxRoom uses it.
                _result
            } finally {
                _stmt.close()
            }
        }
        // The false argument means the query lambda is not wrapped in a transaction; the table
        // list names the only table whose writes trigger a rerun.
        return RxRoom.createFlowable(__db, false, arrayOf("Content"), _tmpFunction)
    }

    /**
     * Returns the first row whose album_id matches, or null when none does. LIKE compares the text
     * forms of the column and the bound number; a number holds no wildcard, so 7 matches a stored
     * 7 but not 17. With no ORDER BY, which row LIMIT 1 keeps among several sharing an album_id is
     * not fixed.
     */
    public override fun findByAlbumId(albumId: Int): Content? = performBlocking(__db, true, false, { _connection ->
        val _sql: String = "SELECT * FROM Content WHERE album_id LIKE ? LIMIT 1"
        // Prepared per call and closed in finally, as in load.
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            // albumId is widened to Long for binding; the mapping that follows is the same as in
            // load.
            _stmt.bindLong(_argIndex, albumId.toLong())
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfUser: Int = getColumnIndexOrThrow(_stmt, "user")
            val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
            val _columnIndexOfDefaultTitle: Int = getColumnIndexOrThrow(_stmt, "defaultTitle")
            val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
            val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
            val _columnIndexOfSayId: Int = getColumnIndexOrThrow(_stmt, "say_id")
            val _columnIndexOfAlbumId: Int = getColumnIndexOrThrow(_stmt, "album_id")
            val _columnIndexOfEdit: Int = getColumnIndexOrThrow(_stmt, "edit")
            val _columnIndexOfLinkSet: Int = getColumnIndexOrThrow(_stmt, "setLink")
            val _columnIndexOfLink: Int = getColumnIndexOrThrow(_stmt, "link")
            val _columnIndexOfMovie: Int = getColumnIndexOrThrow(_stmt, "movie")
            val _columnIndexOfPlace: Int = getColumnIndexOrThrow(_stmt, "place")
            val _columnIndexOfWithUsers: Int = getColumnIndexOrThrow(_stmt, "withUsers")
            val _columnIndexOfPermissions: Int = getColumnIndexOrThrow(_stmt, "permissions")
            val _columnIndexOfTryAgain: Int = getColumnIndexOrThrow(_stmt, "tryAgain")
            val _columnIndexOfUploading: Int = getColumnIndexOrThrow(_stmt, "uploading")
            val _columnIndexOfError: Int = getColumnIndexOrThrow(_stmt, "error")
            val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
            // Nullable because an empty result is a normal outcome for this lookup.
            val _result: Content?
            if (_stmt.step()) {
                val _item: Content = Content()
                _item.id = _stmt.getLong(_columnIndexOfId)
                val _tmpUserText: String?
                if (_stmt.isNull(_columnIndexOfUser)) {
                    _tmpUserText = null
                } else {
                    _tmpUserText = _stmt.getText(_columnIndexOfUser)
                }
                val _tmpUser: User? = UserConverter.fromString(_tmpUserText)
                if (_tmpUser == null) {
                    error("Expected NON-NULL 'lv.zentabex.api.users.struct.User', but it was NULL.")
                } else {
                    _item.user = _tmpUser
                }
                _item.title = _stmt.getText(_columnIndexOfTitle)
                _item.defaultTitle = _stmt.getText(_columnIndexOfDefaultTitle)
                if (_stmt.isNull(_columnIndexOfDescription)) {
                    _item.description = null
                } else {
                    _item.description = _stmt.getText(_columnIndexOfDescription)
                }
                val _tmpCreatedValue: Long?
                if (_stmt.isNull(_columnIndexOfCreated)) {
                    _tmpCreatedValue = null
                } else {
                    _tmpCreatedValue = _stmt.getLong(_columnIndexOfCreated)
                }
                val _tmpCreated: Date? = DateConverter.fromString(_tmpCreatedValue)
                if (_tmpCreated == null) {
                    error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                } else {
                    _item.created = _tmpCreated
                }
                if (_stmt.isNull(_columnIndexOfSayId)) {
                    _item.sayId = null
                } else {
                    _item.sayId = _stmt.getLong(_columnIndexOfSayId)
                }
                if (_stmt.isNull(_columnIndexOfAlbumId)) {
                    _item.albumId = null
                } else {
                    _item.albumId = _stmt.getLong(_columnIndexOfAlbumId).toInt()
                }
                val _tmpEdit: Int = _stmt.getLong(_columnIndexOfEdit).toInt()
                _item.edit = _tmpEdit != 0
                val _tmpSetLink: Int = _stmt.getLong(_columnIndexOfLinkSet).toInt()
                _item.setLink = _tmpSetLink != 0
                val _tmpLinkText: String?
                if (_stmt.isNull(_columnIndexOfLink)) {
                    _tmpLinkText = null
                } else {
                    _tmpLinkText = _stmt.getText(_columnIndexOfLink)
                }
                _item.link = LinkConverter.fromString(_tmpLinkText)
                val _tmpMovieText: String?
                if (_stmt.isNull(_columnIndexOfMovie)) {
                    _tmpMovieText = null
                } else {
                    _tmpMovieText = _stmt.getText(_columnIndexOfMovie)
                }
                _item.movie = MovieConverter.fromString(_tmpMovieText)
                val _tmpPlaceText: String?
                if (_stmt.isNull(_columnIndexOfPlace)) {
                    _tmpPlaceText = null
                } else {
                    _tmpPlaceText = _stmt.getText(_columnIndexOfPlace)
                }
                _item.place = PlaceConverter.fromString(_tmpPlaceText)
                val _tmpWithUsersText: String?
                if (_stmt.isNull(_columnIndexOfWithUsers)) {
                    _tmpWithUsersText = null
                } else {
                    _tmpWithUsersText = _stmt.getText(_columnIndexOfWithUsers)
                }
                val _tmpWithUsers: Users? = UsersConverter.fromString(_tmpWithUsersText)
                if (_tmpWithUsers == null) {
                    error("Expected NON-NULL 'lv.zentabex.app.`data`.local.database.misc.Users', but it was NULL.")
                } else {
                    _item.withUsers = _tmpWithUsers
                }
                val _tmpPermissionsText: String?
                if (_stmt.isNull(_columnIndexOfPermissions)) {
                    _tmpPermissionsText = null
                } else {
                    _tmpPermissionsText = _stmt.getText(_columnIndexOfPermissions)
                }
                val _tmpPermissions: Permissions? = PermissionsConverter.fromString(_tmpPermissionsText)
                if (_tmpPermissions == null) {
                    error("Expected NON-NULL 'lv.zentabex.api.base.struct.Permissions', but it was NULL.")
                } else {
                    _item.permissions = _tmpPermissions
                }
                val _tmpTryAgain: Int = _stmt.getLong(_columnIndexOfTryAgain).toInt()
                _item.tryAgain = _tmpTryAgain != 0
                val _tmpUploading: Int = _stmt.getLong(_columnIndexOfUploading).toInt()
                _item.uploading = _tmpUploading != 0
                if (_stmt.isNull(_columnIndexOfError)) {
                    _item.error = null
                } else {
                    _item.error = _stmt.getText(_columnIndexOfError)
                }
                val _tmpStatusText: String?
                if (_stmt.isNull(_columnIndexOfStatus)) {
                    _tmpStatusText = null
                } else {
                    _tmpStatusText = _stmt.getText(_columnIndexOfStatus)
                }
                _item.status = ContentStatusConverter.fromString(_tmpStatusText)
                _result = _item
            } else {
                // No row with that album_id: null rather than an error.
                _result = null
            }
            _result
        } finally {
            _stmt.close()
        }
    })

    /**
     * Reads every Content row in one pass, read-only and without a transaction; an empty table
     * gives an empty array, never null. Rows come back in whatever order SQLite scans them, as the
     * query has no ORDER BY.
     */
    public override fun loadAll(): Array<Content> = performBlocking(__db, true, false, { _connection ->
        val _sql: String = "SELECT * FROM Content"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            // Column indices are resolved once and reused for every row in the loop below.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfUser: Int = getColumnIndexOrThrow(_stmt, "user")
            val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
            val _columnIndexOfDefaultTitle: Int = getColumnIndexOrThrow(_stmt, "defaultTitle")
            val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
            val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
            val _columnIndexOfSayId: Int = getColumnIndexOrThrow(_stmt, "say_id")
            val _columnIndexOfAlbumId: Int = getColumnIndexOrThrow(_stmt, "album_id")
            val _columnIndexOfEdit: Int = getColumnIndexOrThrow(_stmt, "edit")
            val _columnIndexOfLinkSet: Int = getColumnIndexOrThrow(_stmt, "setLink")
            val _columnIndexOfLink: Int = getColumnIndexOrThrow(_stmt, "link")
            val _columnIndexOfMovie: Int = getColumnIndexOrThrow(_stmt, "movie")
            val _columnIndexOfPlace: Int = getColumnIndexOrThrow(_stmt, "place")
            val _columnIndexOfWithUsers: Int = getColumnIndexOrThrow(_stmt, "withUsers")
            val _columnIndexOfPermissions: Int = getColumnIndexOrThrow(_stmt, "permissions")
            val _columnIndexOfTryAgain: Int = getColumnIndexOrThrow(_stmt, "tryAgain")
            val _columnIndexOfUploading: Int = getColumnIndexOrThrow(_stmt, "uploading")
            val _columnIndexOfError: Int = getColumnIndexOrThrow(_stmt, "error")
            val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
            // Rows are gathered in a list because their count is unknown until step returns false,
            // then copied into an array.
            val _result: MutableList<Content> = mutableListOf()
            // Each step moves to the next row; a row that fails one of the required conversions
            // throws and discards the rows already read, so the call returns all rows or none.
            while (_stmt.step()) {
                val _item: Content = Content()
                _item.id = _stmt.getLong(_columnIndexOfId)
                val _tmpUserText: String?
                if (_stmt.isNull(_columnIndexOfUser)) {
                    _tmpUserText = null
                } else {
                    _tmpUserText = _stmt.getText(_columnIndexOfUser)
                }
                val _tmpUser: User? = UserConverter.fromString(_tmpUserText)
                if (_tmpUser == null) {
                    error("Expected NON-NULL 'lv.zentabex.api.users.struct.User', but it was NULL.")
                } else {
                    _item.user = _tmpUser
                }
                _item.title = _stmt.getText(_columnIndexOfTitle)
                _item.defaultTitle = _stmt.getText(_columnIndexOfDefaultTitle)
                if (_stmt.isNull(_columnIndexOfDescription)) {
                    _item.description = null
                } else {
                    _item.description = _stmt.getText(_columnIndexOfDescription)
                }
                val _tmpCreatedValue: Long?
                if (_stmt.isNull(_columnIndexOfCreated)) {
                    _tmpCreatedValue = null
                } else {
                    _tmpCreatedValue = _stmt.getLong(_columnIndexOfCreated)
                }
                val _tmpCreated: Date? = DateConverter.fromString(_tmpCreatedValue)
                if (_tmpCreated == null) {
                    error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                } else {
                    _item.created = _tmpCreated
                }
                if (_stmt.isNull(_columnIndexOfSayId)) {
                    _item.sayId = null
                } else {
                    _item.sayId = _stmt.getLong(_columnIndexOfSayId)
                }
                if (_stmt.isNull(_columnIndexOfAlbumId)) {
                    _item.albumId = null
                } else {
                    _item.albumId = _stmt.getLong(_columnIndexOfAlbumId).toInt()
                }
                val _tmpEdit: Int = _stmt.getLong(_columnIndexOfEdit).toInt()
                _item.edit = _tmpEdit != 0
                val _tmpSetLink: Int = _stmt.getLong(_columnIndexOfLinkSet).toInt()
                _item.setLink = _tmpSetLink != 0
                val _tmpLinkText: String?
                if (_stmt.isNull(_columnIndexOfLink)) {
                    _tmpLinkText = null
                } else {
                    _tmpLinkText = _stmt.getText(_columnIndexOfLink)
                }
                _item.link = LinkConverter.fromString(_tmpLinkText)
                val _tmpMovieText: String?
                if (_stmt.isNull(_columnIndexOfMovie)) {
                    _tmpMovieText = null
                } else {
                    _tmpMovieText = _stmt.getText(_columnIndexOfMovie)
                }
                _item.movie = MovieConverter.fromString(_tmpMovieText)
                val _tmpPlaceText: String?
                if (_stmt.isNull(_columnIndexOfPlace)) {
                    _tmpPlaceText = null
                } else {
                    _tmpPlaceText = _stmt.getText(_columnIndexOfPlace)
                }
                _item.place = PlaceConverter.fromString(_tmpPlaceText)
                val _tmpWithUsersText: String?
                if (_stmt.isNull(_columnIndexOfWithUsers)) {
                    _tmpWithUsersText = null
                } else {
                    _tmpWithUsersText = _stmt.getText(_columnIndexOfWithUsers)
                }
                val _tmpWithUsers: Users? = UsersConverter.fromString(_tmpWithUsersText)
                if (_tmpWithUsers == null) {
                    error("Expected NON-NULL 'lv.zentabex.app.`data`.local.database.misc.Users', but it was NULL.")
                } else {
                    _item.withUsers = _tmpWithUsers
                }
                val _tmpPermissionsText: String?
                if (_stmt.isNull(_columnIndexOfPermissions)) {
                    _tmpPermissionsText = null
                } else {
                    _tmpPermissionsText = _stmt.getText(_columnIndexOfPermissions)
                }
                val _tmpPermissions: Permissions? = PermissionsConverter.fromString(_tmpPermissionsText)
                if (_tmpPermissions == null) {
                    error("Expected NON-NULL 'lv.zentabex.api.base.struct.Permissions', but it was NULL.")
                } else {
                    _item.permissions = _tmpPermissions
                }
                val _tmpTryAgain: Int = _stmt.getLong(_columnIndexOfTryAgain).toInt()
                _item.tryAgain = _tmpTryAgain != 0
                val _tmpUploading: Int = _stmt.getLong(_columnIndexOfUploading).toInt()
                _item.uploading = _tmpUploading != 0
                if (_stmt.isNull(_columnIndexOfError)) {
                    _item.error = null
                } else {
                    _item.error = _stmt.getText(_columnIndexOfError)
                }
                val _tmpStatusText: String?
                if (_stmt.isNull(_columnIndexOfStatus)) {
                    _tmpStatusText = null
                } else {
                    _tmpStatusText = _stmt.getText(_columnIndexOfStatus)
                }
                _item.status = ContentStatusConverter.fromString(_tmpStatusText)
                // Appended in scan order, so the array order is the order step delivered the rows.
                _result.add(_item)
            }
            // Copied into an Array to match the declared return type.
            _result.toTypedArray()
        } finally {
            _stmt.close()
        }
    })

    /**
     * Live version of loadAll: RxRoom reruns the lambda on subscription and after each write to
     * Content, and each run builds a new array from new Content objects, so arrays already emitted
     * are never changed afterwards.
     */
    public override fun loadAllLive(): Flowable<Array<Content>> {
        // Never returns null: an empty table produces an empty array, so every run, including one
        // after deleteAll, yields an item.
        val _tmpFunction: Function1<SQLiteConnection, Array<Content>> = {
            _connection ->
            val _sql: String = "SELECT * FROM Content"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfUser: Int = getColumnIndexOrThrow(_stmt, "user")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfDefaultTitle: Int = getColumnIndexOrThrow(_stmt, "defaultTitle")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
                val _columnIndexOfSayId: Int = getColumnIndexOrThrow(_stmt, "say_id")
                val _columnIndexOfAlbumId: Int = getColumnIndexOrThrow(_stmt, "album_id")
                val _columnIndexOfEdit: Int = getColumnIndexOrThrow(_stmt, "edit")
                val _columnIndexOfLinkSet: Int = getColumnIndexOrThrow(_stmt, "setLink")
                val _columnIndexOfLink: Int = getColumnIndexOrThrow(_stmt, "link")
                val _columnIndexOfMovie: Int = getColumnIndexOrThrow(_stmt, "movie")
                val _columnIndexOfPlace: Int = getColumnIndexOrThrow(_stmt, "place")
                val _columnIndexOfWithUsers: Int = getColumnIndexOrThrow(_stmt, "withUsers")
                val _columnIndexOfPermissions: Int = getColumnIndexOrThrow(_stmt, "permissions")
                val _columnIndexOfTryAgain: Int = getColumnIndexOrThrow(_stmt, "tryAgain")
                val _columnIndexOfUploading: Int = getColumnIndexOrThrow(_stmt, "uploading")
                val _columnIndexOfError: Int = getColumnIndexOrThrow(_stmt, "error")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                // A new list per run, so emitted arrays never share Content objects between
                // reruns.
                val _result: MutableList<Content> = mutableListOf()
                while (_stmt.step()) {
                    val _item: Content = Content()
                    _item.id = _stmt.getLong(_columnIndexOfId)
                    val _tmpUserText: String?
                    if (_stmt.isNull(_columnIndexOfUser)) {
                        _tmpUserText = null
                    } else {
                        _tmpUserText = _stmt.getText(_columnIndexOfUser)
                    }
                    val _tmpUser: User? = UserConverter.fromString(_tmpUserText)
                    if (_tmpUser == null) {
                        error("Expected NON-NULL 'lv.zentabex.api.users.struct.User', but it was NULL.")
                    } else {
                        _item.user = _tmpUser
                    }
                    _item.title = _stmt.getText(_columnIndexOfTitle)
                    _item.defaultTitle = _stmt.getText(_columnIndexOfDefaultTitle)
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _item.description = null
                    } else {
                        _item.description = _stmt.getText(_columnIndexOfDescription)
                    }
                    val _tmpCreatedValue: Long?
                    if (_stmt.isNull(_columnIndexOfCreated)) {
                        _tmpCreatedValue = null
                    } else {
                        _tmpCreatedValue = _stmt.getLong(_columnIndexOfCreated)
                    }
                    val _tmpCreated: Date? = DateConverter.fromString(_tmpCreatedValue)
                    if (_tmpCreated == null) {
                        error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                    } else {
                        _item.created = _tmpCreated
                    }
                    if (_stmt.isNull(_columnIndexOfSayId)) {
                        _item.sayId = null
                    } else {
                        _item.sayId = _stmt.getLong(_columnIndexOfSayId)
                    }
                    if (_stmt.isNull(_columnIndexOfAlbumId)) {
                        _item.albumId = null
                    } else {
                        _item.albumId = _stmt.getLong(_columnIndexOfAlbumId).toInt()
                    }
                    val _tmpEdit: Int = _stmt.getLong(_columnIndexOfEdit).toInt()
                    _item.edit = _tmpEdit != 0
                    val _tmpSetLink: Int = _stmt.getLong(_columnIndexOfLinkSet).toInt()
                    _item.setLink = _tmpSetLink != 0
                    val _tmpLinkText: String?
                    if (_stmt.isNull(_columnIndexOfLink)) {
                        _tmpLinkText = null
                    } else {
                        _tmpLinkText = _stmt.getText(_columnIndexOfLink)
                    }
                    _item.link = LinkConverter.fromString(_tmpLinkText)
                    val _tmpMovieText: String?
                    if (_stmt.isNull(_columnIndexOfMovie)) {
                        _tmpMovieText = null
                    } else {
                        _tmpMovieText = _stmt.getText(_columnIndexOfMovie)
                    }
                    _item.movie = MovieConverter.fromString(_tmpMovieText)
                    val _tmpPlaceText: String?
                    if (_stmt.isNull(_columnIndexOfPlace)) {
                        _tmpPlaceText = null
                    } else {
                        _tmpPlaceText = _stmt.getText(_columnIndexOfPlace)
                    }
                    _item.place = PlaceConverter.fromString(_tmpPlaceText)
                    val _tmpWithUsersText: String?
                    if (_stmt.isNull(_columnIndexOfWithUsers)) {
                        _tmpWithUsersText = null
                    } else {
                        _tmpWithUsersText = _stmt.getText(_columnIndexOfWithUsers)
                    }
                    val _tmpWithUsers: Users? = UsersConverter.fromString(_tmpWithUsersText)
                    if (_tmpWithUsers == null) {
                        error("Expected NON-NULL 'lv.zentabex.app.`data`.local.database.misc.Users', but it was NULL.")
                    } else {
                        _item.withUsers = _tmpWithUsers
                    }
                    val _tmpPermissionsText: String?
                    if (_stmt.isNull(_columnIndexOfPermissions)) {
                        _tmpPermissionsText = null
                    } else {
                        _tmpPermissionsText = _stmt.getText(_columnIndexOfPermissions)
                    }
                    val _tmpPermissions: Permissions? = PermissionsConverter.fromString(_tmpPermissionsText)
                    if (_tmpPermissions == null) {
                        error("Expected NON-NULL 'lv.zentabex.api.base.struct.Permissions', but it was NULL.")
                    } else {
                        _item.permissions = _tmpPermissions
                    }
                    val _tmpTryAgain: Int = _stmt.getLong(_columnIndexOfTryAgain).toInt()
                    _item.tryAgain = _tmpTryAgain != 0
                    val _tmpUploading: Int = _stmt.getLong(_columnIndexOfUploading).toInt()
                    _item.uploading = _tmpUploading != 0
                    if (_stmt.isNull(_columnIndexOfError)) {
                        _item.error = null
                    } else {
                        _item.error = _stmt.getText(_columnIndexOfError)
                    }
                    val _tmpStatusText: String?
                    if (_stmt.isNull(_columnIndexOfStatus)) {
                        _tmpStatusText = null
                    } else {
                        _tmpStatusText = _stmt.getText(_columnIndexOfStatus)
                    }
                    _item.status = ContentStatusConverter.fromString(_tmpStatusText)
                    _result.add(_item)
                }
                // The array built here is what RxRoom emits for this run.
                _result.toTypedArray()
            } finally {
                _stmt.close()
            }
        }
        // Same flags as loadLive: no transaction around the query, with Content as the single
        // watched table.
        return RxRoom.createFlowable(__db, false, arrayOf("Content"), _tmpFunction)
    }

    /**
     * Lists the converter classes whose instances the database must supply to this DAO.
     */
    public companion object {
        /**
         * The list is empty because every converter here is called through its type name, so no
         * converter instances need to be handed in.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
