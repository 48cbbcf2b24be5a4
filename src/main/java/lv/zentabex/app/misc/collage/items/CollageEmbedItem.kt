/*
 * Collage entry that adds an embed URI to the shared preview URIs and dimensions.
 */
package lv.zentabex.app.misc.collage.items

import android.net.Uri

class CollageEmbedItem(
        id: Int,
        small: Uri,
        large: Uri,
        width: Int,
        height: Int,
        val embed: Uri
) : CollageItem(id, small, large, width, height)
