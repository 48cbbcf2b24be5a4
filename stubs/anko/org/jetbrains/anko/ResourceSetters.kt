// Stands in for Anko's setter functions (org.jetbrains.anko) that the code imports by name:
// setTextResource, setTextColorResource, setTextAppearance, setBackgroundResource. The last two
// give way to the framework's own members of the same name.
package org.jetbrains.anko

import android.view.View
import android.widget.TextView

fun TextView.setTextResource(resource: Int) {
    textResource = resource
}

fun TextView.setTextColorResource(resource: Int) {
    textColorResource = resource
}

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun TextView.setTextAppearance(resource: Int) {
    textAppearance = resource
}

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun View.setBackgroundResource(resource: Int) {
    backgroundResource = resource
}
