package lv.zentabex.app.sections.profile.picturestudio

import org.json.JSONObject

/**
 * Reply of the frame page: whether the framed picture became the profile picture, and the reason
 * when it didn't.
 */
class ApplyFrameResponse(json: JSONObject) {

    val ok: Boolean = json.optBoolean("ok")

    val error: String? = if (json.isNull("error")) null else json.optString("error")

}
