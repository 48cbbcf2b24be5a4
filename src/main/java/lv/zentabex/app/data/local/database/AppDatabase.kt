/*
 * Declares the Room database that holds messages, message media and notifications, plus content
 * and content media, and exposes one DAO per table. Room generates the concrete class and the DAO
 * implementations from these abstract methods.
 */
package lv.zentabex.app.data.local.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import lv.zentabex.app.data.local.database.converters.ContentMediaTypeConverter
import lv.zentabex.app.data.local.database.converters.ContentStatusConverter
import lv.zentabex.app.data.local.database.converters.DateConverter
import lv.zentabex.app.data.local.database.converters.LinkConverter
import lv.zentabex.app.data.local.database.converters.MessageStatusConverter
import lv.zentabex.app.data.local.database.converters.MovieConverter
import lv.zentabex.app.data.local.database.converters.PermissionsConverter
import lv.zentabex.app.data.local.database.converters.PlaceConverter
import lv.zentabex.app.data.local.database.converters.UriConverter
import lv.zentabex.app.data.local.database.converters.UserConverter
import lv.zentabex.app.data.local.database.converters.UsersConverter
import lv.zentabex.app.data.local.database.dao.ContentDao
import lv.zentabex.app.data.local.database.dao.ContentMediaDao
import lv.zentabex.app.data.local.database.dao.MessageDao
import lv.zentabex.app.data.local.database.dao.MessageMediaDao
import lv.zentabex.app.data.local.database.dao.MessageNotificationDao
import lv.zentabex.app.data.local.database.entities.Content
import lv.zentabex.app.data.local.database.entities.ContentMedia
import lv.zentabex.app.data.local.database.entities.Message
import lv.zentabex.app.data.local.database.entities.MessageMedia
import lv.zentabex.app.data.local.database.entities.MessageNotification

/**
 * Room checks the stored schema against this version, so any change to the listed entities needs
 * the version raised; exportSchema false means no schema file is written at build time.
 */
@Database(
        entities = [Message::class, MessageMedia::class, MessageNotification::class, Content::class, ContentMedia::class],
        version = 6,
        exportSchema = false
)
/**
 * These converters are registered for the whole database, so entity fields of dates, links, URIs,
 * users, statuses and similar types can be stored in columns.
 */
@TypeConverters(
        DateConverter::class, LinkConverter::class, UriConverter::class, UserConverter::class,
        UsersConverter::class, MessageStatusConverter::class, ContentStatusConverter::class,
        MovieConverter::class, ContentMediaTypeConverter::class, PermissionsConverter::class,
        PlaceConverter::class
)
/**
 * Instances come from Room's builder rather than from subclassing; the DAO getters are implemented
 * by the generated code.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun messageDao(): MessageDao
    abstract fun messageMediaDao(): MessageMediaDao
    abstract fun messageNotificationDao(): MessageNotificationDao
    abstract fun contentDao(): ContentDao
    abstract fun contentMediaDao(): ContentMediaDao
}
