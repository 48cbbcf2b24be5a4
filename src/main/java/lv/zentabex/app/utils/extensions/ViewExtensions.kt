/*
 * Shortcuts that resolve color, integer and string ids through the view's Resources; colors use no
 * theme.
 */
package lv.zentabex.app.utils.extensions

import android.view.View
import androidx.core.content.res.ResourcesCompat

fun View.getColor(id: Int): Int {
    return ResourcesCompat.getColor(resources, id, null)
}

fun View.getInteger(id: Int): Int {
    return resources.getInteger(id)
}

fun View.getString(id: Int): String {
    return resources.getString(id)
}
