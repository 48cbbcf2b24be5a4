/*
 * Lets Room store a nullable MediaType as text: writing keeps the constant's name, reading looks
 * it up by that exact name, and null passes through both ways.
 */
package lv.zentabex.app.data.local.database.converters

import androidx.room.TypeConverter
import lv.zentabex.app.data.local.database.misc.MediaType

object ContentMediaTypeConverter {

    @TypeConverter
    @JvmStatic
    fun fromString(value: String?): MediaType? = value?.let { MediaType.valueOf(value) }

    @TypeConverter
    @JvmStatic
    fun toString(mediaType: MediaType?): String? = mediaType?.name
}
