/*
 * Each function assigns its argument to the extension property of the same name without the set
 * prefix, so that property's setter does the work and these functions add nothing of their own.
 */
package lv.zentabex.app.utils.extensions

import android.graphics.drawable.Drawable
import android.widget.TextView

/*
 * Setter functions for the write-only properties in TextViewExtensions.kt, for callers that call
 * them as functions.
 */

fun TextView.setLeftDrawable(drawable: Drawable?) {
    leftDrawable = drawable
}

fun TextView.setLeftDrawableResource(resource: Int) {
    leftDrawableResource = resource
}

fun TextView.setLeftDrawableSvgResource(resource: Int) {
    leftDrawableSvgResource = resource
}

fun TextView.setRightDrawable(drawable: Drawable?) {
    rightDrawable = drawable
}

fun TextView.setTextAllCaps(allCaps: Boolean) {
    textAllCaps = allCaps
}

fun TextView.setToolsLeftDrawable(drawable: Drawable?) {
    toolsLeftDrawable = drawable
}

/**
 * Takes a non-null String, while the drawable setters accept null.
 */
fun TextView.setToolsText(text: String) {
    toolsText = text
}

fun TextView.setToolsTextResource(resource: Int) {
    toolsTextResource = resource
}
