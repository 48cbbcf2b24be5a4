/*
 * Room entity for one media item of a Content row: its source and resized Uri, pixel size, type,
 * and its own description, place and tagged users. Each row points to its Content through
 * content_id. isValid judges the stored width and height. toString and toJSONObject read the
 * lateinit uri and type, so both must be set before either is called.
 */
package lv.zentabex.app.data.local.database.entities

import android.net.Uri
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import lv.zentabex.api.places.struct.Item
import lv.zentabex.app.data.local.database.misc.MediaType
import lv.zentabex.app.data.local.database.misc.Users
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * This entity class keeps the media details of a [Content]
 */
@Entity(
    tableName = "ContentMedia",
    indices = [Index(value = ["content_id"])],
    foreignKeys = [
        ForeignKey(
            parentColumns = ["id"],
            childColumns = ["content_id"],
            entity = Content::class
        )
    ]
)
class ContentMedia {

    /**
     * The [Uri] of the media
     */
    lateinit var uri: Uri

    /**
     * The [width] of the media
     */
    var width: Int = 0

    /**
     * The [height] of the media
     */
    var height: Int = 0

    /**
     * The [type] of the media, see [MediaType]
     */
    lateinit var type: MediaType

    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    /**
     * Holds the id of the parent Content. The foreign key requires a matching Content row on
     * insert, and the index on content_id serves lookups by parent.
     */
    @ColumnInfo(name = "content_id")
    var contentId: Long = 0

    var resizedUri: Uri? = null

    var resized: Boolean = false

    var description: String? = null

    var place: Item? = null

    var withUsers: Users = Users()

    var pid: Int? = null

    var delete: Boolean = false

    @Ignore
    var error: String? = null

    // Both sides must be at least 350 pixels
    val isValid: Boolean
        get() = width >= 350 && height >= 350

    /**
     * Throws if uri or type was never set.
     */
    override fun toString(): String {
        return ("ContentMedia(uri=$uri, "
                + "width=$width, "
                + "height=$height, "
                + "type=$type, "
                + "id=$id, "
                + "contentId=$contentId, "
                + "resizedUri=$resizedUri, "
                + "resized=$resized, "
                + "description=$description, "
                + "place=${place?.id}, "
                + "withUsers=${withUsers.map { it.id }}, "
                + "pid=$pid, "
                + "delete=$delete)")
    }

    @Throws(JSONException::class)
    fun toJSONObject(): JSONObject {
        // org.json drops a key whose value is null. A null resizedUri, description, pid or error
        // therefore leaves its key out, and a null place yields an empty place object rather than
        // one holding nulls.
        return JSONObject().apply {
            put("id", id)
            put("contentId", contentId)
            put("uri", uri)
            put("type", type)
            put("width", width)
            put("height", height)
            put("resizedUri", resizedUri)
            put("resized", resized)
            put("description", description)

            val placeJSON = JSONObject()
            placeJSON.put("id", place?.id)
            placeJSON.put("name", place?.name)
            put("place", placeJSON)

            val withUsersJSON = ArrayList<JSONObject>()
            withUsers.forEach {
                val userJSONObject = JSONObject()
                userJSONObject.put("id", it.id.toInt())
                userJSONObject.put("title", it.title)
                withUsersJSON.add(userJSONObject)
            }
            put("withUsers", JSONArray(withUsersJSON))

            put("pid", pid)
            put("delete", delete)
            put("error", error)
        }
    }
}
