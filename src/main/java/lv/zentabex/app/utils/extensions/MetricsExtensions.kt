/*
 * Reads layout heights from the theme and system resources: an activity's action bar size from its
 * theme attribute, and a read-only status bar height from the platform dimension.
 */
package lv.zentabex.app.utils.extensions

import android.app.Activity
import android.content.Context
import org.jetbrains.anko.AnkoException

fun Activity.actionBarHeight(): Int {
    val styledAttributes =
        theme.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
    // Falls back to 0 when the theme lacks the attribute; the pixel value is truncated.
    val height: Int = styledAttributes.getDimension(0, 0f).toInt()
    styledAttributes.recycle()

    return height
}

/**
 * Status bar height or 0.
 */
var Context.statusBarHeight: Int
    get() {
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (id > 0) {
            return resources.getDimensionPixelSize(id)
        }
        return 0
    }
    @Deprecated("Can't be used", ReplaceWith(""), DeprecationLevel.ERROR)
    set(value) {
        throw AnkoException("'statusBarHeight' property does not have a setter")
    }
