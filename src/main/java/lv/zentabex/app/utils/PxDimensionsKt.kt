/*
 * Converts a dimension resource or a dp value to pixels through the application's resources, so
 * callers pass no Context. dip truncates, so 3 dp at density 1.5 gives 4.5, which becomes 4.
 */
@file:JvmName("PxDimensionsKt")

package lv.zentabex.app.utils

import android.util.TypedValue
import androidx.annotation.DimenRes
import lv.zentabex.app.App

fun dimen(@DimenRes dimen: Int): Int {
    return App.getInstance()!!.resources.getDimensionPixelSize(dimen)
}

fun dip(value: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), App.getInstance()!!.resources.displayMetrics).toInt()
