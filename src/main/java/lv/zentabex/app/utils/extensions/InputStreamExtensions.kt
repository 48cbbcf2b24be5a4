/*
 * Reads an entire stream as one string, because the \\A delimiter matches only at input start.
 */
package lv.zentabex.app.utils.extensions

import java.io.InputStream
import java.util.Scanner

fun InputStream.asString(): String {
    return Scanner(this).useDelimiter("\\A").next()
}
