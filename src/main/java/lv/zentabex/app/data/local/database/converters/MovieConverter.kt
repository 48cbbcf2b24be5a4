/*
 * Lets Room keep a Movie in a single text column as JSON: writing goes through toJSON, and reading
 * parses the text and passes it to Movie.cast.
 */
package lv.zentabex.app.data.local.database.converters

import androidx.room.TypeConverter
import lv.zentabex.api.kino.struct.Movie
import org.json.JSONObject

object MovieConverter {

    @TypeConverter
    @JvmStatic
    fun fromString(value: String?): Movie? =
        value?.let {
            // Text that is not a JSON object makes JSONObject throw JSONException.
            Movie.cast(JSONObject(value))
        }

    @TypeConverter
    @JvmStatic
    fun toString(movie: Movie?): String? =
        movie?.toJSON()?.toString()
}
