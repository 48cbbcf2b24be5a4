/*
 * Lets Room keep a User in one text column as JSON: toString uses toJSON, and fromString parses
 * the text and hands it to User.cast.
 */
package lv.zentabex.app.data.local.database.converters

import androidx.room.TypeConverter
import lv.zentabex.api.users.struct.User
import org.json.JSONObject

object UserConverter {

    @TypeConverter
    @JvmStatic
    fun fromString(value: String?): User? =
        value?.let {
            // JSONObject throws JSONException if the column holds text that is not a JSON object.
            User.cast(JSONObject(value))
        }

    @TypeConverter
    @JvmStatic
    fun toString(user: User?): String? =
        user?.toJSON()?.toString()
}
