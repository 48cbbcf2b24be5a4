/*
 * Implements the app's Room database: it declares five SQLite tables for content posts, their
 * media, messages, message media and message-to-notification links, and hands out one data-access
 * object per table group. When a connection opens, Room calls the delegate from
 * createOpenDelegate. On a fresh file it runs createAllTables. On every open it turns on foreign
 * keys and starts the invalidation tracker. Before migrations it drops FTS sync triggers, and
 * after them it runs onValidateSchema, which compares each live table with the expected layout.
 * The DAO getters at the end share this single database instance, and each DAO is built on first
 * use.
 */
package lv.zentabex.app.data.local.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import lv.zentabex.app.data.local.database.dao.ContentDao
import lv.zentabex.app.data.local.database.dao.ContentDao_Impl
import lv.zentabex.app.data.local.database.dao.ContentMediaDao
import lv.zentabex.app.data.local.database.dao.ContentMediaDao_Impl
import lv.zentabex.app.data.local.database.dao.MessageDao
import lv.zentabex.app.data.local.database.dao.MessageDao_Impl
import lv.zentabex.app.data.local.database.dao.MessageMediaDao
import lv.zentabex.app.data.local.database.dao.MessageMediaDao_Impl
import lv.zentabex.app.data.local.database.dao.MessageNotificationDao
import lv.zentabex.app.data.local.database.dao.MessageNotificationDao_Impl
import kotlin.collections.List
import kotlin.collections.Map
import kotlin.collections.Set
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class AppDatabase_Impl : AppDatabase() {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls to contentDao() still build
     * one ContentDao_Impl, and every later call returns that same object bound to this database.
     */
    private val _contentDao: Lazy<ContentDao_Impl> = lazy { ContentDao_Impl(this) }

    private val _contentMediaDao: Lazy<ContentMediaDao_Impl> = lazy { ContentMediaDao_Impl(this) }

    private val _messageDao: Lazy<MessageDao_Impl> = lazy { MessageDao_Impl(this) }

    private val _messageMediaDao: Lazy<MessageMediaDao_Impl> = lazy { MessageMediaDao_Impl(this) }

    /**
     * Same lazy, build-once pattern as the other DAO fields, so each DAO is built only when its
     * getter is first called.
     */
    private val _messageNotificationDao: Lazy<MessageNotificationDao_Impl> = lazy {
            MessageNotificationDao_Impl(this) }

    /**
     * The returned delegate is how Room drives creation, opening, migration and validation of the
     * SQLite file for this schema.
     */
    protected override fun createOpenDelegate(): RoomOpenDelegate {
        // RoomOpenDelegate takes the schema version followed by two identity hashes. Room checks
        // the stored hash against these to detect a schema that changed without a version bump.
        val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(6,
                "023f0ffaadefacd4b1b428d4ef4c6354", "67d418115d8984ea76b998be5d67bc6b") {
            // Runs only when the database file has no schema yet. IF NOT EXISTS keeps a repeated
            // run from failing on tables that are already there.
            public override fun createAllTables(connection: SQLiteConnection) {
                // Columns marked NOT NULL here must be matched by notNull=true in
                // onValidateSchema, and nullable ones by false. AUTOINCREMENT ids are never
                // reused, even after the row with the highest id is deleted.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Content` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user` TEXT NOT NULL, `title` TEXT NOT NULL, `defaultTitle` TEXT NOT NULL, `description` TEXT, `created` INTEGER NOT NULL, `say_id` INTEGER, `album_id` INTEGER, `edit` INTEGER NOT NULL, `setLink` INTEGER NOT NULL, `link` TEXT, `movie` TEXT, `place` TEXT, `withUsers` TEXT NOT NULL, `permissions` TEXT NOT NULL, `tryAgain` INTEGER NOT NULL, `uploading` INTEGER NOT NULL, `error` TEXT, `status` TEXT)")
                // The delete column is quoted with backticks because DELETE is an SQL keyword.
                // With NO ACTION and foreign keys on, a Content row cannot be deleted while
                // ContentMedia rows still point to it.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `ContentMedia` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content_id` INTEGER NOT NULL, `uri` TEXT NOT NULL, `type` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `resizedUri` TEXT, `resized` INTEGER NOT NULL, `description` TEXT, `place` TEXT, `withUsers` TEXT NOT NULL, `pid` INTEGER, `delete` INTEGER NOT NULL, `error` TEXT, FOREIGN KEY(`content_id`) REFERENCES `Content`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
                // Indexes the foreign-key column so that looking up a post's media, and the
                // foreign-key check run when a Content row is deleted, do not scan the whole
                // ContentMedia table.
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ContentMedia_content_id` ON `ContentMedia` (`content_id`)")
                // Message has no foreign keys; conversation_id, userId and draftId are nullable,
                // while time, callback_id and receivers must always be set.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conversation_id` INTEGER, `userId` INTEGER, `draftId` INTEGER, `time` INTEGER NOT NULL, `text` TEXT, `callback_id` INTEGER NOT NULL, `receivers` TEXT NOT NULL, `status` TEXT)")
                // MessageMedia mirrors ContentMedia without the description, place, withUsers and
                // delete columns, and it references Message instead of Content.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `MessageMedia` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message_id` INTEGER NOT NULL, `uri` TEXT NOT NULL, `type` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `resizedUri` TEXT, `resized` INTEGER NOT NULL, `pid` INTEGER, `error` TEXT, FOREIGN KEY(`message_id`) REFERENCES `Message`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_MessageMedia_message_id` ON `MessageMedia` (`message_id`)")
                // The composite primary key lets one notification map to many messages and one
                // message to many notifications, but it rejects the same pair twice.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `message_notifications` (`notification_id` INTEGER NOT NULL, `message_id` INTEGER NOT NULL, PRIMARY KEY(`notification_id`, `message_id`))")
                // Room keeps the identity hash in this table so that later opens can compare it
                // with the hash given to the delegate.
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE on a fixed id keeps exactly one row, so re-running creation
                // overwrites the hash instead of adding a duplicate.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '023f0ffaadefacd4b1b428d4ef4c6354')")
            }

            // Drops the five entity tables but not room_master_table. Room uses this when it
            // recreates the schema destructively instead of migrating it.
            public override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `Content`")
                connection.execSQL("DROP TABLE IF EXISTS `ContentMedia`")
                connection.execSQL("DROP TABLE IF EXISTS `Message`")
                connection.execSQL("DROP TABLE IF EXISTS `MessageMedia`")
                connection.execSQL("DROP TABLE IF EXISTS `message_notifications`")
            }

            // Left empty because all setup happens in createAllTables, and per-connection setup
            // happens in onOpen.
            public override fun onCreate(connection: SQLiteConnection) {
            }

            // Called for every opened database, so settings made here apply to each connection and
            // not just to the first creation.
            public override fun onOpen(connection: SQLiteConnection) {
                connection.execSQL("PRAGMA foreign_keys = ON")
                // Must run after the database is usable so the tracker can set up its tracking of
                // the five tables listed in createInvalidationTracker.
                internalInitInvalidationTracker(connection)
            }

            // Removes Room's FTS sync triggers before any migration runs, so migration SQL does
            // not fire or conflict with them.
            public override fun onPreMigrate(connection: SQLiteConnection) {
                dropFtsSyncTriggers(connection)
            }

            // Left empty because no follow-up work is needed after migrations.
            public override fun onPostMigrate(connection: SQLiteConnection) {
            }

            // Checks the tables one at a time in a fixed order and returns at the first mismatch.
            // A failing result names that table, its entity class and both layouts; if every table
            // matches, the result is true with no message.
            public override fun onValidateSchema(connection: SQLiteConnection):
                    RoomOpenDelegate.ValidationResult {
                // The expected columns are keyed by name, so the order of columns in the file does
                // not affect the comparison; only names, types, nullability and key positions do.
                val _columnsContent: MutableMap<String, TableInfo.Column> = mutableMapOf()
                // The fourth argument is the column's position in the primary key: 1 for id here,
                // and 0 for every non-key column.
                _columnsContent.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsContent.put("user", TableInfo.Column("user", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsContent.put("title", TableInfo.Column("title", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsContent.put("defaultTitle", TableInfo.Column("defaultTitle", "TEXT", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                // Here notNull is false, which matches the description TEXT column declared
                // without NOT NULL in createAllTables; if one side changes, validation fails.
                _columnsContent.put("description", TableInfo.Column("description", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsContent.put("created", TableInfo.Column("created", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsContent.put("say_id", TableInfo.Column("say_id", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsContent.put("album_id", TableInfo.Column("album_id", "INTEGER", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsContent.put("edit", TableInfo.Column("edit", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsContent.put("setLink", TableInfo.Column("setLink", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsContent.put("link", TableInfo.Column("link", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsContent.put("movie", TableInfo.Column("movie", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsContent.put("place", TableInfo.Column("place", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsContent.put("withUsers", TableInfo.Column("withUsers", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsContent.put("permissions", TableInfo.Column("permissions", "TEXT", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsContent.put("tryAgain", TableInfo.Column("tryAgain", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsContent.put("uploading", TableInfo.Column("uploading", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsContent.put("error", TableInfo.Column("error", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsContent.put("status", TableInfo.Column("status", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                // Content declares no foreign keys or indices, so empty sets are expected. An
                // index added to the live table would therefore cause a mismatch.
                val _foreignKeysContent: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesContent: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoContent: TableInfo = TableInfo("Content", _columnsContent,
                        _foreignKeysContent, _indicesContent)
                // Reads the actual layout of the table from the open connection so it can be
                // compared field by field with the expected TableInfo.
                val _existingContent: TableInfo = read(connection, "Content")
                // A mismatch here stops validation immediately, so later tables are not checked in
                // that run.
                if (!_infoContent.equals(_existingContent)) {
                    // The message joins the table name, the entity class, the expected layout and
                    // the found layout, so the differing column or key can be read straight from
                    // the error.
                    return RoomOpenDelegate.ValidationResult(false,
                            """
                            |Content(lv.zentabex.app.data.local.database.entities.Content).
                            | Expected:
                            |""".trimMargin() + _infoContent + """
                            |
                            | Found:
                            |""".trimMargin() + _existingContent)
                }
                // The ContentMedia check adds the expected foreign key and index on top of the
                // columns, and all three must match.
                val _columnsContentMedia: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsContentMedia.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsContentMedia.put("content_id", TableInfo.Column("content_id", "INTEGER",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsContentMedia.put("uri", TableInfo.Column("uri", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsContentMedia.put("type", TableInfo.Column("type", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsContentMedia.put("width", TableInfo.Column("width", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsContentMedia.put("height", TableInfo.Column("height", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsContentMedia.put("resizedUri", TableInfo.Column("resizedUri", "TEXT", false,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsContentMedia.put("resized", TableInfo.Column("resized", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsContentMedia.put("description", TableInfo.Column("description", "TEXT", false,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsContentMedia.put("place", TableInfo.Column("place", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsContentMedia.put("withUsers", TableInfo.Column("withUsers", "TEXT", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsContentMedia.put("pid", TableInfo.Column("pid", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsContentMedia.put("delete", TableInfo.Column("delete", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsContentMedia.put("error", TableInfo.Column("error", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                // There is exactly one expected foreign key: ContentMedia.content_id references
                // Content.id, with NO ACTION for both update and delete, as written in the CREATE
                // TABLE.
                val _foreignKeysContentMedia: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                _foreignKeysContentMedia.add(TableInfo.ForeignKey("Content", "NO ACTION", "NO ACTION",
                        listOf("content_id"), listOf("id")))
                val _indicesContentMedia: MutableSet<TableInfo.Index> = mutableSetOf()
                // This must match index_ContentMedia_content_id from createAllTables by name,
                // non-unique flag, column and ASC order.
                _indicesContentMedia.add(TableInfo.Index("index_ContentMedia_content_id", false,
                        listOf("content_id"), listOf("ASC")))
                val _infoContentMedia: TableInfo = TableInfo("ContentMedia", _columnsContentMedia,
                        _foreignKeysContentMedia, _indicesContentMedia)
                val _existingContentMedia: TableInfo = read(connection, "ContentMedia")
                if (!_infoContentMedia.equals(_existingContentMedia)) {
                    return RoomOpenDelegate.ValidationResult(false,
                            """
                            |ContentMedia(lv.zentabex.app.data.local.database.entities.ContentMedia).
                            | Expected:
                            |""".trimMargin() + _infoContentMedia + """
                            |
                            | Found:
                            |""".trimMargin() + _existingContentMedia)
                }
                // The Message check expects no foreign keys and no indices, matching its CREATE
                // TABLE.
                val _columnsMessage: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsMessage.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsMessage.put("conversation_id", TableInfo.Column("conversation_id", "INTEGER",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMessage.put("userId", TableInfo.Column("userId", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsMessage.put("draftId", TableInfo.Column("draftId", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsMessage.put("time", TableInfo.Column("time", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsMessage.put("text", TableInfo.Column("text", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsMessage.put("callback_id", TableInfo.Column("callback_id", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMessage.put("receivers", TableInfo.Column("receivers", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsMessage.put("status", TableInfo.Column("status", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysMessage: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesMessage: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoMessage: TableInfo = TableInfo("Message", _columnsMessage,
                        _foreignKeysMessage, _indicesMessage)
                val _existingMessage: TableInfo = read(connection, "Message")
                if (!_infoMessage.equals(_existingMessage)) {
                    return RoomOpenDelegate.ValidationResult(false,
                            """
                            |Message(lv.zentabex.app.data.local.database.entities.Message).
                            | Expected:
                            |""".trimMargin() + _infoMessage + """
                            |
                            | Found:
                            |""".trimMargin() + _existingMessage)
                }
                // Like ContentMedia but without the description, place, withUsers and delete
                // columns.
                val _columnsMessageMedia: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsMessageMedia.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsMessageMedia.put("message_id", TableInfo.Column("message_id", "INTEGER",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMessageMedia.put("uri", TableInfo.Column("uri", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsMessageMedia.put("type", TableInfo.Column("type", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsMessageMedia.put("width", TableInfo.Column("width", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsMessageMedia.put("height", TableInfo.Column("height", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMessageMedia.put("resizedUri", TableInfo.Column("resizedUri", "TEXT", false,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMessageMedia.put("resized", TableInfo.Column("resized", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMessageMedia.put("pid", TableInfo.Column("pid", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsMessageMedia.put("error", TableInfo.Column("error", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysMessageMedia: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                // This foreign key ties message_id to Message.id, with NO ACTION on update and
                // delete.
                _foreignKeysMessageMedia.add(TableInfo.ForeignKey("Message", "NO ACTION", "NO ACTION",
                        listOf("message_id"), listOf("id")))
                val _indicesMessageMedia: MutableSet<TableInfo.Index> = mutableSetOf()
                _indicesMessageMedia.add(TableInfo.Index("index_MessageMedia_message_id", false,
                        listOf("message_id"), listOf("ASC")))
                val _infoMessageMedia: TableInfo = TableInfo("MessageMedia", _columnsMessageMedia,
                        _foreignKeysMessageMedia, _indicesMessageMedia)
                val _existingMessageMedia: TableInfo = read(connection, "MessageMedia")
                if (!_infoMessageMedia.equals(_existingMessageMedia)) {
                    return RoomOpenDelegate.ValidationResult(false,
                            """
                            |MessageMedia(lv.zentabex.app.data.local.database.entities.MessageMedia).
                            | Expected:
                            |""".trimMargin() + _infoMessageMedia + """
                            |
                            | Found:
                            |""".trimMargin() + _existingMessageMedia)
                }
                // Neither key column is declared AUTOINCREMENT, so the caller must supply both
                // values on every insert.
                val _columnsMessageNotification: MutableMap<String, TableInfo.Column> = mutableMapOf()
                // A key position of 1 marks notification_id as the first column of the composite
                // primary key.
                _columnsMessageNotification.put("notification_id", TableInfo.Column("notification_id",
                        "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                // A key position of 2 puts message_id second, matching PRIMARY
                // KEY(notification_id, message_id). Swapping the order would fail validation.
                _columnsMessageNotification.put("message_id", TableInfo.Column("message_id",
                        "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysMessageNotification: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesMessageNotification: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoMessageNotification: TableInfo = TableInfo("message_notifications",
                        _columnsMessageNotification, _foreignKeysMessageNotification,
                        _indicesMessageNotification)
                // The table name is message_notifications while the entity class is
                // MessageNotification, so the name passed here must be the SQL table name.
                val _existingMessageNotification: TableInfo = read(connection,
                        "message_notifications")
                if (!_infoMessageNotification.equals(_existingMessageNotification)) {
                    return RoomOpenDelegate.ValidationResult(false,
                            """
                            |message_notifications(lv.zentabex.app.data.local.database.entities.MessageNotification).
                            | Expected:
                            |""".trimMargin() + _infoMessageNotification + """
                            |
                            | Found:
                            |""".trimMargin() + _existingMessageNotification)
                }
                // Reached only when all five tables matched, so Room can go on using the database.
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return _openDelegate
    }

    /**
     * Both maps are empty because the schema has no FTS shadow tables and no views. Only the five
     * named tables are observed for changes.
     */
    protected override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        // Every table that observers or DAO queries depend on must be listed here; a table left
        // out would never report changes.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Content", "ContentMedia",
                "Message", "MessageMedia", "message_notifications")
    }

    /**
     * Deletes the rows of every table but keeps the schema in place.
     */
    public override fun clearAllTables() {
        // The true flag tells Room the schema has foreign keys. Children are listed before their
        // parents (ContentMedia before Content, MessageMedia before Message), so no remaining
        // child row still points at a deleted parent.
        super.performClear(true, "ContentMedia", "Content", "MessageMedia", "Message",
                "message_notifications")
    }

    /**
     * Maps each DAO interface to the converter classes its implementation reports. Room uses this
     * map to check that those converters are supplied.
     */
    protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        _typeConvertersMap.put(ContentDao::class, ContentDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ContentMediaDao::class, ContentMediaDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(MessageDao::class, MessageDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(MessageMediaDao::class, MessageMediaDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(MessageNotificationDao::class,
                MessageNotificationDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    /**
     * Returns an empty set because this database declares no auto-migration specs.
     */
    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>>
            {
        val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }

    /**
     * Returns an empty list, so schema version changes rely on migrations supplied elsewhere or on
     * destructive recreation.
     */
    public override
            fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
            List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        return _autoMigrations
    }

    /**
     * Each getter returns the value of its lazy field, so repeated calls give the same DAO
     * instance for this database.
     */
    public override fun contentDao(): ContentDao = _contentDao.value

    public override fun contentMediaDao(): ContentMediaDao = _contentMediaDao.value

    public override fun messageDao(): MessageDao = _messageDao.value

    public override fun messageMediaDao(): MessageMediaDao = _messageMediaDao.value

    public override fun messageNotificationDao(): MessageNotificationDao = _messageNotificationDao.value
}
