/*
 * Collage entry that adds a playable video URI to the shared preview URIs and dimensions.
 */
package lv.zentabex.app.misc.collage.items

import android.net.Uri

class CollageVideoItem(
        id: Int,
        small: Uri,
        large: Uri,
        width: Int,
        height: Int,
        val video: Uri)
    : CollageItem(id, small, large, width, height)
