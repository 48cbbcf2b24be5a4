package lv.zentabex.app.utils

import android.view.View
import androidx.appcompat.widget.Toolbar

/*
 * Setter functions for the write-only properties in UtilsKt.kt, for callers that call them as
 * functions.
 */

fun View.setToolsVisibility(visibility: Int) {
    toolsVisibility = visibility
}

fun Toolbar.setTitleTextColorResource(resource: Int) {
    titleTextColorResource = resource
}
