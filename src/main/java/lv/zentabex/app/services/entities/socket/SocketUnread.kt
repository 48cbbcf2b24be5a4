/*
 * Gson mapping of a socket payload with a uid, an unread count and a cid.
 */
package lv.zentabex.app.services.entities.socket

import com.google.gson.annotations.SerializedName

class SocketUnread(@SerializedName("uid") val uid: Int, @SerializedName("unread") val unread: Int, @SerializedName("cid") val cid: Long)
