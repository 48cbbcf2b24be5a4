/*
 * Each kind of cached content paired with its path string.
 */
package lv.zentabex.app.utils

enum class CacheType(val path: String) {
    CAMERA("camera_cache"),
    MESSAGE("message_cache"),
    CONTENT("content_cache"),
    LOTTIE("lottie_cache"),
    VIDEO("video_cache")
}
