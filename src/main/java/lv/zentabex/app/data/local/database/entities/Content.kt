package lv.zentabex.app.data.local.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.common.base.Objects
import java.util.Date
import lv.zentabex.api.base.struct.Permissions
import lv.zentabex.api.kino.struct.Movie
import lv.zentabex.api.places.struct.Item
import lv.zentabex.api.say.struct.Link
import lv.zentabex.api.users.struct.User
import lv.zentabex.app.data.local.database.misc.ContentStatus
import lv.zentabex.app.data.local.database.misc.Users
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * A post stored locally before and while it is uploaded.
 */
@Entity(tableName = "Content")
class Content {

    // Not null fields ->

    // Primary key
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    // The user that is posting the content
    var user: User = User()

    var title: String = ""

    var defaultTitle: String = ""

    // May be null; the content counts as empty when
    // description, link, movie, place and withUsers are all unset
    var description: String? = null

    // The time the content was created
    var created: Date = Date()

    var sayId: Long? = null

    var albumId: Int? = null

    /*
    Is this content currently being edited
     */
    var edit = false

    var setLink = false

    // Content fields ->

    // Default - null
    var link: Link? = null
    // Default - null
    var movie: Movie? = null
    // Default - null
    var place: Item? = null
    // Default - empty
    var withUsers: Users = Users()
    // Visibility defaults to 0
    var permissions = Permissions()

    // Helper fields ->

    var tryAgain: Boolean = false

    // Is this content currently being uploaded
    var uploading: Boolean = false

    // The error message that occurred
    var error: String? = null

    // The status of the content
    var status: ContentStatus? = null

    /**
     * Runs after the property initializers above, so every new Content starts at VISIBILITY_NONE
     * whatever a fresh Permissions holds.
     */
    init {
        permissions.visibility = Permissions.VISIBILITY_NONE
    }

    /**
     * Title, defaultTitle, sayId, albumId and permissions are not checked, and an empty
     * description string counts as unset, so a post with only a title is still empty.
     */
    fun isEmpty(): Boolean {
        return (description == null || description!!.isEmpty())
                && link == null
                && movie == null
                && place == null
                && withUsers.isEmpty()
    }

    fun isNotEmpty(): Boolean {
        return !isEmpty()
    }

    override fun toString(): String {
        return ("Content(id=$id, "
                + "user=${user.title}, "
                + "title='$title', "
                + "description=$description, "
                + "created=$created, "
                + "sayId=$sayId, "
                + "albumId=$albumId, "
                + "link=$link, "
                + "movie=${movie?.id}, "
                + "place=${place?.id}, "
                + "withUsers=${withUsers.map { it.id }}, "
                + "permissions=${permissions.visibility}, "
                + "tryAgain=$tryAgain, "
                + "uploading=$uploading, "
                + "status=$status)")
    }

    /**
     * Nested objects are compared by id only, created by its millisecond value, and withUsers by
     * id in list order. edit, setLink, defaultTitle, tryAgain and error are left out, so rows that
     * differ only in those are equal.
     */
    override fun equals(other: Any?): Boolean {

        if (other == null)
            return false

        if (other !is Content)
            return false

        return (id == other.id
                && user.id == other.user.id
                && title == other.title
                // Same when both are null, and when both are empty strings
                && description == other.description
                && created.time == other.created.time
                && sayId == other.sayId
                && albumId == other.albumId
                && link == other.link
                && movie?.id == other.movie?.id
                && place?.id == other.place?.id
                && withUsers.map { it.id } == other.withUsers.map { it.id }
                && permissions.visibility == other.permissions.visibility
                && uploading == other.uploading
                && status == other.status)
    }

    /**
     * Hashes exactly the fields equals compares; a field added to one must be added to the other.
     */
    override fun hashCode(): Int {
        return Objects.hashCode(
            id,
            user.id,
            title,
            description,
            created.time,
            sayId,
            albumId,
            link,
            movie?.id,
            place?.id,
            withUsers.map { it.id },
            permissions.visibility,
            uploading,
            status
        )
    }

    @Throws(JSONException::class)
    fun toJSONObject(): JSONObject {
        // org.json drops a key whose value is null, so a null description, sayId, albumId, error
        // or status leaves that key out.
        return JSONObject().apply {
            put("id", id)

            val userJSON = JSONObject()
            userJSON.put("id", user.id.toInt())
            userJSON.put("title", user.title)
            put("user", userJSON)

            put("title", title)
            put("description", description)
            put("created", created)
            put("sayId", sayId)
            put("albumId", albumId)
            put("edit", edit)

            // The link, movie and place objects are always written; when the field is null the
            // object comes out as {}.
            val linkJSON = JSONObject()
            linkJSON.put("id", link?.id)
            linkJSON.put("title", link?.url)
            put("link", linkJSON)

            val movieJSON = JSONObject()
            movieJSON.put("id", movie?.id)
            movieJSON.put("title", movie?.title)
            put("movie", movieJSON)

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

            put("permissions", permissions.visibility)
            put("tryAgain", tryAgain)
            put("uploading", uploading)
            put("error", error)
            put("status", status)
        }
    }
}
