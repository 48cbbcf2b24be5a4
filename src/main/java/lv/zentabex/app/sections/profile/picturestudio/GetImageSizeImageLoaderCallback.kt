package lv.zentabex.app.sections.profile.picturestudio

import android.graphics.BitmapFactory
import com.github.piasy.biv.loader.ImageLoader
import com.github.piasy.biv.view.BigImageView
import java.io.File

/**
 * Reports the pixel size of the image the view has loaded, read from the file's header without
 * decoding the picture.
 */
class GetImageSizeImageLoaderCallback(
        private val view: BigImageView,
        private val listener: OnSizeListener
) : ImageLoader.Callback {

    interface OnSizeListener {
        fun onSize(width: Int, height: Int)
    }

    override fun onSuccess(image: File) {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        image.inputStream().use { BitmapFactory.decodeStream(it, null, options) }
        // An unreadable file gives no size, so nothing is reported.
        if (options.outWidth > 0 && options.outHeight > 0) {
            // Posted so the listener runs on the main thread with the view laid out.
            view.post { listener.onSize(options.outWidth, options.outHeight) }
        }
    }

    override fun onCacheHit(imageType: Int, image: File?) {}

    override fun onCacheMiss(imageType: Int, image: File?) {}

    override fun onStart() {}

    override fun onProgress(progress: Int) {}

    override fun onFinish() {}

    override fun onFail(error: Exception?) {}
}
