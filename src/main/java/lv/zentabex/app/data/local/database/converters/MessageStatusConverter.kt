/*
 * Lets Room store a nullable MessageStatus as its constant name and restore it by exact name
 * lookup, so renamed constants no longer match rows already stored.
 */
package lv.zentabex.app.data.local.database.converters

import androidx.room.TypeConverter
import lv.zentabex.app.data.local.database.misc.MessageStatus

object MessageStatusConverter {

    @TypeConverter
    @JvmStatic
    fun fromString(value: String?): MessageStatus?  = value?.let { MessageStatus.valueOf(value) }

    @TypeConverter
    @JvmStatic
    fun toString(messageStatus: MessageStatus?): String? = messageStatus?.name
}
