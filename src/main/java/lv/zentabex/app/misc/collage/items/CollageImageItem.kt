/*
 * Plain still-image collage entry; it adds nothing to the shared fields.
 */
package lv.zentabex.app.misc.collage.items

import android.net.Uri

class CollageImageItem(
        id: Int,
        small: Uri,
        large: Uri,
        width: Int,
        height: Int
) : CollageItem(id, small, large, width, height)
