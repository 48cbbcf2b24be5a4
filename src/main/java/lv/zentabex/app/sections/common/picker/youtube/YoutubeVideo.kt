/*
 * Holds the id, title, channel name and medium thumbnail URL read from one YouTube result JSON
 * object. Any missing field makes the constructor throw JSONException, and Serializable lets the
 * object be placed in a Bundle or Intent.
 */
package lv.zentabex.app.sections.common.picker.youtube

import java.io.Serializable
import org.json.JSONException
import org.json.JSONObject

class YoutubeVideo @Throws(JSONException::class) constructor(jsonObject: JSONObject) : Serializable {

    val id: String = jsonObject.getJSONObject("id").getString("videoId")
    val title: String = jsonObject.getJSONObject("snippet").getString("title")
    val channelTitle: String = jsonObject.getJSONObject("snippet").getString("channelTitle")
    val thumbnail: String = jsonObject.getJSONObject("snippet").getJSONObject("thumbnails").getJSONObject("medium").getString("url")

}
