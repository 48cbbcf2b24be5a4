/*
 * Picks a reader by MIME type: any type starting with video/ goes to the frame-based video reader,
 * and every other type is read as an image.
 */
@file:JvmName("MediaUtilKt")

package lv.zentabex.app.utils

import android.content.Context
import android.net.Uri

fun Uri.getDimension(context: Context): MediaUtil.Dimension? {
    val mimeType = FileUtils.getMimeType(context, this)!!
    return when {
        mimeType.matches(Regex("^(video)/.*\$"))-> {
            MediaUtil.getVideoDimension(context, this)
        }
        else -> {
            MediaUtil.getImageDimension(this)
        }
    }
}
