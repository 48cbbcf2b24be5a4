/*
 * Lets Room store a places Item, named place here, as JSON text: it is written with toJSON and
 * read back by parsing the text and passing it to Item.cast.
 */
package lv.zentabex.app.data.local.database.converters

import androidx.room.TypeConverter
import lv.zentabex.api.places.struct.Item
import org.json.JSONObject

object PlaceConverter {

    @TypeConverter
    @JvmStatic
    fun fromString(value: String?): Item? =
        value?.let {
            Item.cast(JSONObject(value))
        }

    @TypeConverter
    @JvmStatic
    fun toString(place: Item?): String? =
        place?.toJSON()?.toString()
}
