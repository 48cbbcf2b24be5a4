/*
 * Lets Room store a Date as a Long of epoch milliseconds, despite the String-style method names,
 * with null mapping to null.
 */
package lv.zentabex.app.data.local.database.converters

import androidx.room.TypeConverter
import java.util.Date

object DateConverter {

    @TypeConverter
    @JvmStatic
    fun fromString(value: Long?): Date? = value?.let { Date(value) }

    @TypeConverter
    @JvmStatic
    fun toString(date: Date?): Long? = date?.time
}
