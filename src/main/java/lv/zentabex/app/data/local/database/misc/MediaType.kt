/*
 * Lists three media kinds that a value can be: image, video or audio.
 */
package lv.zentabex.app.data.local.database.misc

enum class MediaType {
    IMAGE,
    VIDEO,
    AUDIO
}
