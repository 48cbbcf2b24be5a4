/*
 * Shrinks image files by decoding them at a power-of-two sample size, re-encoding them as JPEG and
 * copying a fixed set of EXIF tags onto the result. The File-based resizeImage reads only the
 * bounds first, gets a target box from calculateFitDimension, and turns it into a sample size with
 * calculateSampleSize. A sample size of 1 means the file is copied unchanged or left as it is. The
 * Uri-based resizeImage copies the content into a temp file on a new thread, resizes it in place
 * and emits its file Uri on the main thread.
 */
package lv.zentabex.app.utils.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import com.google.common.io.Files
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.jvm.JvmStatic
import kotlin.math.min
import lv.zentabex.app.utils.FileUtils
import lv.zentabex.app.utils.Uris

object ImageUtils {

    /**
     * Only these tags are carried from the original to the re-encoded JPEG, so date, GPS, camera
     * and orientation survive while all other EXIF data is dropped.
     */
    private val exifAttributeNames = arrayOf(
            ExifInterface.TAG_DATETIME,
            ExifInterface.TAG_DATETIME_DIGITIZED,
            ExifInterface.TAG_GPS_ALTITUDE,
            ExifInterface.TAG_GPS_ALTITUDE_REF,
            ExifInterface.TAG_GPS_DATESTAMP,
            ExifInterface.TAG_GPS_LATITUDE,
            ExifInterface.TAG_GPS_LATITUDE_REF,
            ExifInterface.TAG_GPS_LONGITUDE,
            ExifInterface.TAG_GPS_LONGITUDE_REF,
            ExifInterface.TAG_GPS_TIMESTAMP,
            ExifInterface.TAG_MAKE,
            ExifInterface.TAG_MODEL,
            ExifInterface.TAG_ORIENTATION
    )

    /**
     * Resizes an image to fit given width and height and places it in output. Input and output can be the same file.
     */
    @Throws(IOException::class)
    fun resizeImage(input: File, output: File, maxWidth: Int = 1080, maxHeight: Int = 1080) {
        // read bounds
        val options = BitmapFactory.Options()
        // Makes decodeFile fill only outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(input.path, options)
        val originalWidth = options.outWidth
        val originalHeight = options.outHeight

        // calculate settings for decoding
        val decodeWidth = calculateFitDimension(maxWidth, maxHeight, originalWidth, originalHeight)
        // Arguments are swapped to fit the other axis; for 4000x3000 with the 1080 defaults the
        // box is 1080x810.
        val decodeHeight = calculateFitDimension(maxHeight, maxWidth, originalHeight, originalWidth)

        // Must be reset, or the real decode below would again return only bounds and no bitmap.
        options.inJustDecodeBounds = false
        // For the 4000x3000 example both ratios are about 3.7, giving 2, so the decoded bitmap is
        // about 2000x1500 and is not scaled further to the box.
        options.inSampleSize = calculateSampleSize(originalWidth, originalHeight, decodeWidth, decodeHeight)

        // handling
        if (options.inSampleSize == 1) {
            // image is small enough to not be resized
            if (input.path != output.path) {
                // if in and out not the same then just copy
                Files.asByteSource(input).copyTo(Files.asByteSink(output))
            }
        } else {
            val scaledBitmap = BitmapFactory.decodeFile(input.path, options)
            // A failed decode writes nothing, so a separate output file is not created at all.
            if (scaledBitmap != null) {
                val newWidth = scaledBitmap.width
                val newHeight = scaledBitmap.height
                if (input.path != output.path) {
                    FileOutputStream(output).use {
                        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                        scaledBitmap.recycle()
                    }
                    // input is untouched, so its exif can be read after compression
                    val exif = ExifInterface(input.path)
                    // Only tags present in the input are kept.
                    val attributes = exifAttributeNames
                            .map { it to exif.getAttribute(it) }
                            .filter { it.second != null }
                    // restore exif attributes, but not all
                    val newExif = ExifInterface(output.path)
                    attributes.forEach { newExif.setAttribute(it.first, it.second) }
                    // size attributes are also changed
                    newExif.setAttribute(ExifInterface.TAG_IMAGE_LENGTH, newHeight.toString())
                    newExif.setAttribute(ExifInterface.TAG_IMAGE_WIDTH, newWidth.toString())
                    // Rewrites the output file with the merged tags.
                    newExif.saveAttributes()
                } else {
                    // must first store info about exif because bitmap compression destroys it
                    val exif = ExifInterface(input.path)
                    // Read before the stream below truncates the shared file.
                    val attributes = exifAttributeNames
                            .map { it to exif.getAttribute(it) }
                            .filter { it.second != null }
                    FileOutputStream(output).use {
                        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                        scaledBitmap.recycle()
                    }
                    // restore exif attributes, but not all
                    val newExif = ExifInterface(output.path)
                    attributes.forEach { newExif.setAttribute(it.first, it.second) }
                    // size attributes are also changed
                    newExif.setAttribute(ExifInterface.TAG_IMAGE_LENGTH, newHeight.toString())
                    newExif.setAttribute(ExifInterface.TAG_IMAGE_WIDTH, newWidth.toString())
                    newExif.saveAttributes()
                }
            }
        }
    }

    /**
     * Resizes an image at the given [uri] to a temporary file
     */
    @JvmStatic
    fun resizeImage(context: Context, uri: Uri): Maybe<Uri> = Single
            .just(uri)
            .map { createResizedTempFile(context, it) }
            .filter { alwaysAccept(it) }
            .map { Uri.fromFile(it) }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Returns the largest power of two not above the smaller of the two shrink ratios, so the
     * image is never decoded smaller than the box on either axis.
     */
    private fun calculateSampleSize(actualWidth: Int,
                                    actualHeight: Int,
                                    desiredWidth: Int,
                                    desiredHeight: Int): Int {
        val widthSampling = actualWidth / desiredWidth.toDouble()
        val heightSampling = actualHeight / desiredHeight.toDouble()
        val sampleSize = min(widthSampling, heightSampling)
        var n = 1.0f
        // A ratio of 3.7 stops at 2; any ratio below 2 leaves 1, which resizeImage treats as no
        // resize.
        while (n * 2 <= sampleSize) {
            n *= 2.0f
        }
        return n.toInt()
    }

    /**
     * A max of 0 means that axis is unconstrained; with both unconstrained the actual size is
     * returned.
     */
    private fun calculateFitDimension(maxPrimary: Int, maxSecondary: Int, actualPrimary: Int, actualSecondary: Int): Int {
        if (maxPrimary == 0 && maxSecondary == 0) {
            // both constraints not set
            return actualPrimary
        } else if (maxPrimary == 0) {
            // no primary constraint
            return (actualPrimary * (maxSecondary.toDouble() / actualSecondary)).toInt()
        } else {
            if (maxSecondary == 0) {
                // no secondary constraint
                return maxPrimary
            } else {
                // The box keeps the source aspect ratio: for 4000x3000 and 1080x1080, r is 0.75
                // and 1080*0.75 is 810, within 1080, so primary stays 1080.
                val r = actualSecondary.toDouble() / actualPrimary.toDouble()
                return if (maxPrimary * r > maxSecondary) {
                    // secondary dimension exceeds its constraint
                    (maxSecondary / r).toInt()
                } else {
                    maxPrimary
                }
            }
        }
    }

    /**
     * Runs on the new-thread scheduler when reached from the Uri overload; the temp file is
     * resized in place with the 1080 defaults.
     */
    private fun createResizedTempFile(context: Context, uri: Uri) : File {
        val tempFile = FileUtils.createTemp(context)
        Uris.asByteSource(context, uri).copyTo(Files.asByteSink(tempFile))
        resizeImage(tempFile, tempFile)
        return tempFile
    }

    /**
     * Always true, so the filter only converts the Single into a Maybe that emits the file unless
     * an error occurs.
     */
    private fun alwaysAccept(file: File) = true
}
