/*
 * Collage entry that adds a GIF URI to the shared preview URIs and dimensions.
 */
package lv.zentabex.app.misc.collage.items

import android.net.Uri

class CollageGifItem(
        id: Int,
        small: Uri,
        large: Uri,
        width: Int,
        height: Int,
        val gif: Uri
) : CollageItem(id, small, large, width, height)
