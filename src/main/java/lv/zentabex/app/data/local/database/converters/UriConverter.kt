/*
 * Lets Room store a Uri as its string form and rebuild it with Uri.parse, with null passed through
 * unchanged.
 */
package lv.zentabex.app.data.local.database.converters

import android.net.Uri
import androidx.room.TypeConverter

object UriConverter {

    @TypeConverter
    @JvmStatic
    fun fromString(value: String?): Uri? = value?.let { Uri.parse(value) }

    @TypeConverter
    @JvmStatic
    fun toString(uri: Uri?): String? = uri?.toString()
}
