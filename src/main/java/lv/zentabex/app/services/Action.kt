/*
 * Maps realtime service action strings to enum constants; of looks a string up and returns UNKNOWN
 * for any unmatched value.
 */
package lv.zentabex.app.services

enum class Action(val value: String) {
    START("lv.zentabex.app.realtime-start"),
    SUBSCRIBE("lv.zentabex.app.realtime-subscribe"),
    UNSUBSCRIBE("lv.zentabex.app.realtime-unsubscribe"),
    WRITE_EVENT("lv.zentabex.app.realtime.write-event"),
    READ_EVENT("lv.zentabex.app.realtime.read-event"),
    UNKNOWN("");

    companion object {
        private val map = Action.values().associateBy { it.value }

        @JvmStatic
        fun of(value: String): Action {
            return map[value] ?: UNKNOWN
        }
    }
}
