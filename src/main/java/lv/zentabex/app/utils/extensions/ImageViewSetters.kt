package lv.zentabex.app.utils.extensions

import android.graphics.drawable.Drawable
import android.widget.ImageView

/*
 * Setter functions for the write-only properties in ImageViewExtensions.kt, for callers that call
 * them as functions.
 */

/**
 * Shadowed by the member of the same name; import it under another name.
 */
fun ImageView.setImageDrawable(drawable: Drawable?) {
    imageDrawable = drawable
}

fun ImageView.setImageSvgResource(resource: Int) {
    imageSvgResource = resource
}

fun ImageView.setToolsImageResource(resource: Int) {
    toolsImageResource = resource
}
