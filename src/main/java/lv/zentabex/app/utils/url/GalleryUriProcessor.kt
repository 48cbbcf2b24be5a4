/*
 * Reads album and picture ids from the aid and pid query parameters, or null when a parameter is
 * missing or not numeric.
 */
package lv.zentabex.app.utils.url

import android.net.Uri

class GalleryUriProcessor(private val uri: Uri) {
    fun parseAlbumId(): Int? = uri.getQueryParameter("aid")?.toIntOrNull()
    fun parsePictureId(): Int? = uri.getQueryParameter("pid")?.toIntOrNull()
}
