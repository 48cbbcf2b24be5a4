/*
 * Converts an amount to cents by rounding amount times 100 to the nearest Int: 0.125f gives 12.5,
 * which rounds to 13.
 */
@file:JvmName("PriceUtilsKt")

package lv.zentabex.app.utils

fun Float.toCents(): Int = Math.round(this * 100)
