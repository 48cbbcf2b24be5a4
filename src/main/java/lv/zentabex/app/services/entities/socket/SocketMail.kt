/*
 * Gson mapping of a socket payload with uid, unread and cb numbers, plus a nested mail object that
 * holds only an id.
 */
package lv.zentabex.app.services.entities.socket

import com.google.gson.annotations.SerializedName

class SocketMail(@SerializedName("mail") val mail: Mail, @SerializedName("uid") val uid: Int, @SerializedName("unread") val unread: Int, @SerializedName("cb") val cb: Int) {

    inner class Mail(@SerializedName("id") val id: Long)
}
