/*
 * Two message states, FAILED and DO_SEND, used as plain status markers.
 */
package lv.zentabex.app.data.local.database.misc

enum class MessageStatus {
    FAILED,
    DO_SEND
}
