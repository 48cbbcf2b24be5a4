/*
 * Lets Room store a nullable ContentStatus in a text column as its constant name and read it back
 * by exact name lookup, with null left as null in both directions.
 */
package lv.zentabex.app.data.local.database.converters

import androidx.room.TypeConverter
import lv.zentabex.app.data.local.database.misc.ContentStatus

object ContentStatusConverter {

    @TypeConverter
    @JvmStatic
    fun fromString(value: String?): ContentStatus? = value?.let { ContentStatus.valueOf(value) }

    @TypeConverter
    @JvmStatic
    fun toString(contentStatus: ContentStatus?): String? = contentStatus?.name
}
