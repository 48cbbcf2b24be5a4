/*
 * Gson mapping of a socket payload with cid, mid, uid and fid identifiers and a list of Emo
 * entries.
 */
package lv.zentabex.app.services.entities.socket

import com.google.gson.annotations.SerializedName
import lv.zentabex.api.msg.struct.Emo

class SocketEmo(@SerializedName("cid") val cid: Long, @SerializedName("mid") val mid: Long, @SerializedName("uid") val uid: Int, @SerializedName("fid") val fid: Int, @SerializedName("emo") val emo: List<Emo>)
