/*
 * Carries a keyword and a message whose text is parsed into a JSONObject as soon as the event is
 * built.
 */
package lv.zentabex.app.services.entities.events

import org.json.JSONObject

class RealtimeSubscribeEvent(val keyword: String, message: String) {

    val message: JSONObject = JSONObject(message)

    override fun toString(): String {
        return "RealtimeSubscribeEvent(keyword='$keyword', message=$message)"
    }
}
