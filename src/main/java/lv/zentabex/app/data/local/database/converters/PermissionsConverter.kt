/*
 * Lets Room persist a Permissions value as a JSON string: toString serialises it via toJSON,
 * fromString parses the text and rebuilds it with Permissions.cast, and null stays null.
 */
package lv.zentabex.app.data.local.database.converters

import androidx.room.TypeConverter
import lv.zentabex.api.base.struct.Permissions
import org.json.JSONObject

object PermissionsConverter {

    @TypeConverter
    @JvmStatic
    fun fromString(value: String?): Permissions? =
        value?.let {
            Permissions.cast(JSONObject(value))
        }

    @TypeConverter
    @JvmStatic
    fun toString(permissions: Permissions?): String? =
        permissions?.toJSON()?.toString()
}
