/*
 * Reads the pixel size of an image or video behind a content Uri. For an image, it decodes only
 * the bounds with BitmapFactory, then reads the EXIF orientation through a second stream and swaps
 * width and height when the image is stored turned a quarter turn. For a video, it takes one frame
 * with MediaMetadataRetriever and uses that frame's size. Both readers return null unless width
 * and height are both positive.
 */
package lv.zentabex.app.utils

import android.content.Context
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import java.io.IOException
import lv.zentabex.app.App
import timber.log.Timber

object MediaUtil {
    class Dimension(val width: Int, val height: Int)

    // True when the EXIF orientation is rotated by 90 or 270 degrees, so width and height are swapped
    private fun isExifRotated(context: Context, uri: Uri): Boolean {
        /**
         * The stream is opened outside the reading block so that a failure to open is logged and
         * treated as not rotated.
         */
        val stream = try {
            context.contentResolver.openInputStream(uri)
        } catch (e: IOException) {
            Timber.e(e, "While trying to get image exif")
            return false
        }
        return try {
            stream.use {
                val ei = ExifInterface(it!!)
                val orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                (orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270)
            }
        } catch (e: IOException) {
            Timber.e(e, "While trying to get image exif")
            false
        }
    }

    @JvmStatic
    fun getImageDimension(uri: Uri): Dimension? {
        val context = App.getInstance()!!
        val options = BitmapFactory.Options()
        // In bounds-only mode, decoding fills outWidth and outHeight without allocating pixels,
        // and the returned bitmap is ignored.
        options.inJustDecodeBounds = true
        context.contentResolver.openInputStream(uri).use {
            BitmapFactory.decodeStream(it, null, options)
        }
        val height = options.outHeight
        val width = options.outWidth

        // BitmapFactory leaves both sizes at -1 when the stream can't be decoded, which gives null
        // here.
        return if (width > 0 && height > 0) {
            // For example, a 4000x3000 image tagged ROTATE_90 is reported as 3000x4000.
            if (isExifRotated(context, uri)) Dimension(height, width) else Dimension(width, height)
        } else null
    }

    @JvmStatic
    fun getVideoDimension(context: Context, uri: Uri): Dimension? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(context, uri)
            // When no frame can be taken, the early return gives null, and the finally block still
            // releases the retriever.
            val bitmap = retriever.frameAtTime
            val width = bitmap?.width ?: return null
            val height = bitmap.height
            if (width > 0 && height > 0) {
                Dimension(width, height)
            } else null
        } catch (e: RuntimeException) {
            Timber.e(e, "couldn't get video dimensions")
            null
        } finally {
            retriever.release()
        }
    }
}
