// Stands in for Anko's dimension helpers (org.jetbrains.anko): dp to pixels and back, dimension
// resources. Java calls DimensionsKt.dip(Context, int).
package org.jetbrains.anko

import android.content.Context
import android.view.View

fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()
fun Context.dip(value: Float): Int = (value * resources.displayMetrics.density).toInt()
fun Context.px2dip(px: Int): Float = px.toFloat() / resources.displayMetrics.density
fun Context.dimen(resource: Int): Int = resources.getDimensionPixelSize(resource)

fun View.dip(value: Int): Int = context.dip(value)
fun View.dimen(resource: Int): Int = context.dimen(resource)
