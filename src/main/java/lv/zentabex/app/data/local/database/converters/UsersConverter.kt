/*
 * Lets Room store a whole Users collection as one JSON array string, with each element written by
 * User.toJSON and read back through User.cast.
 */
package lv.zentabex.app.data.local.database.converters

import androidx.room.TypeConverter
import lv.zentabex.api.users.struct.User
import lv.zentabex.app.data.local.database.misc.Users
import org.json.JSONArray
import org.json.JSONObject

object UsersConverter {

    @TypeConverter
    @JvmStatic
    fun fromString(value: String?): Users? =
        value?.let { valueNotNull ->
            val jsonArray = JSONArray(valueNotNull)
            val usersList = ArrayList<User>()
            // Elements are read by index, so the stored order is kept, and an empty array "[]"
            // yields an empty Users.
            for (i in 0 until jsonArray.length()) {
                // getJSONObject throws JSONException if any element is not a JSON object.
                usersList.add(User.cast(jsonArray.getJSONObject(i)))
            }
            Users(usersList)
        }


    @TypeConverter
    @JvmStatic
    fun toString(users: Users?): String? =
        users?.let { usersNotNull ->
            val jsonArray = ArrayList<JSONObject>()
            usersNotNull.forEach { user ->
                jsonArray.add(user.toJSON())
            }
            // An empty Users writes "[]", and two users write "[{...},{...}]" in iteration order.
            JSONArray(jsonArray).toString()
        }

}
