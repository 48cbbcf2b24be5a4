/*
 * Gson mapping of a server message whose short JSON key "t" selects one of the Type constants.
 * Every field is nullable, so keys missing from the JSON are left null.
 */
package lv.zentabex.app.services.entities.socket

import com.google.gson.annotations.SerializedName

class SocketServerMessage(@SerializedName("t") val type: SocketServerMessage.Type?, @SerializedName("id") val id: Long?, @SerializedName("uid") val userId: Int?, @SerializedName("parentId") val parentId: Int?, @SerializedName("count") val count: Int?) {

    /**
     * Each constant is matched by its camelCase wire name, so "sayAdd" becomes SAY_ADD.
     */
    enum class Type {
        @SerializedName("sayAdd")
        SAY_ADD,
        @SerializedName("sayRec")
        SAY_REC,
        @SerializedName("sayDel")
        SAY_DEL,
        @SerializedName("sayLike")
        SAY_LIKE,
        @SerializedName("sayDislike")
        SAY_DISLIKE,
        @SerializedName("news")
        NEWS,
        @SerializedName("galleryStats")
        GALLERY_STATS
    }
}
