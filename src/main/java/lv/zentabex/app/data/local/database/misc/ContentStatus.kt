/*
 * Three status values for content: DO_DELETE, DO_SAVE and DO_PUBLISH.
 */
package lv.zentabex.app.data.local.database.misc

enum class ContentStatus {
    DO_DELETE,
    DO_SAVE,
    DO_PUBLISH
}
