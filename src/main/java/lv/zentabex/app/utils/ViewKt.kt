/*
 * Small View extensions for padding, margins and a themed touch-feedback background. setMargins
 * only changes margins when the layout params support them, but it requests a new layout in every
 * case.
 */
@file:JvmName("ViewKt")

package lv.zentabex.app.utils

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

fun View.setVerticalPadding(verticalPadding: Int) = setPadding(paddingLeft, verticalPadding, paddingRight, verticalPadding)

fun View.setPaddingBottom(newPaddingBottom: Int) = setPadding(paddingLeft, paddingTop, paddingRight, newPaddingBottom)

fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    val params = layoutParams
    (params as? ViewGroup.MarginLayoutParams)?.setMargins(left, top, right, bottom)
    requestLayout()
}

fun View.setRippleBackground() {
    val outValue = TypedValue()
    // Resolving references yields the resource id of the drawable that the theme uses as its
    // selectable item background.
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
    setBackgroundResource(outValue.resourceId)
}
