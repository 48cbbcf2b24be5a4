/*
 * Lets Room keep a Link in one text column as JSON: toString serialises it with toJSON, and
 * fromString parses the text and hands the object to Link.cast.
 */
package lv.zentabex.app.data.local.database.converters

import androidx.room.TypeConverter
import lv.zentabex.api.say.struct.Link
import org.json.JSONObject

object LinkConverter {

    @TypeConverter
    @JvmStatic
    fun fromString(value: String?): Link? =
        value?.let {
            // JSONObject throws JSONException when the stored text is not a JSON object.
            Link.cast(JSONObject(value))
        }

    @TypeConverter
    @JvmStatic
    fun toString(link: Link?): String? =
        link?.toJSON()?.toString()
}
