/*
 * Supplies confetti pieces drawn from bitmaps that Glide loads for a list of image URLs, and
 * notifies a listener once every one of them is cached. setImages replaces the URL list and the
 * cache, then starts one load per image. Each finished load stores a copy of its bitmap and checks
 * whether the number of cached entries now equals the number of URLs. generateConfetto picks a
 * random URL for each piece and wraps its bitmap in a confetto class chosen by the type given at
 * construction. clear recycles the cached bitmaps and resets all of this state.
 */
package lv.zentabex.app.sections.gifts.exclusive

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.util.LruCache
import com.github.jinatonic.confetti.ConfettoGenerator
import com.github.jinatonic.confetti.confetto.BitmapConfetto
import com.github.jinatonic.confetti.confetto.Confetto

import java.util.Random

import lv.zentabex.api.gifts.struct.ExclusiveData
import lv.zentabex.api.gifts.struct.ExclusiveImage
import lv.zentabex.app.sections.gifts.exclusive.bitmap.Bitmap3DConfetto
import lv.zentabex.app.sections.gifts.exclusive.bitmap.BitmapBounceConfetto
import lv.zentabex.app.sections.gifts.exclusive.bitmap.BitmapStretchConfetto

class CachedConfettoGenerator(private val context: Context, private val type: Int) :
    ConfettoGenerator {
    /**
     * Starts with capacity zero; setImages replaces it with a cache sized to hold one entry per
     * image.
     */
    private var bitmapCache = LruCache<String, Bitmap>(0)
    /**
     * Holds the URLs that pieces are drawn from, and the count that allImagesLoaded compares
     * against.
     */
    private var largeUrls = mutableListOf<String>()

    var onReadyListener: OnReadyListener? = null
        set(value) {
            field = value
            // Fires at once when loading has already finished, so a listener set after the last
            // load still gets onReady.
            if (allImagesLoaded())
                value?.onReady()
        }

    private val sizeRandom: Random by lazy { Random() }

    private fun allImagesLoaded(): Boolean {
        // Glide's LruCache counts each entry as size one by default, so currentSize is the number
        // of cached bitmaps; an empty URL list never counts as loaded.
        return largeUrls.isNotEmpty() && bitmapCache.currentSize.toInt() == largeUrls.size
    }

    private fun confettoFor(bitmap: Bitmap): Confetto {
        return when (type) {
            ExclusiveData.TYPE_FALL_BOUNCE -> BitmapBounceConfetto(bitmap)
            ExclusiveData.TYPE_APPEAR -> BitmapStretchConfetto(bitmap)
            ExclusiveData.TYPE_FALL_ROTATE -> Bitmap3DConfetto(bitmap)
            ExclusiveData.TYPE_APPEAR_MOVE -> {
                // Scale to a random 40..100 % of the original size
                val percent = sizeRandom.nextInt(61) + 40
                // For a 200x100 bitmap and percent 50, height becomes 50 and width 200*50/100 =
                // 100, which keeps the aspect ratio.
                val scaledHeight = bitmap.height * percent / 100
                val scaledWidth  = bitmap.width * scaledHeight / bitmap.height
                val newBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, false)
                if (sizeRandom.nextBoolean())
                    Bitmap3DConfetto(newBitmap)
                else
                    BitmapConfetto(newBitmap)
            }
            else -> BitmapConfetto(bitmap)
        }
    }

    fun clear() {
        // Skips URLs with no cached bitmap and bitmaps that are already recycled.
        val bitmaps = largeUrls.mapNotNull { bitmapCache.get(it) }
            .mapNotNull { if (it.isRecycled) null else it }
        bitmaps.forEach {
            it.recycle()
        }
        largeUrls.clear()
        bitmapCache.clearMemory()
        // This goes through the setter, but largeUrls is now empty, so allImagesLoaded is false
        // and nothing fires.
        onReadyListener = null
    }

    override fun generateConfetto(random: Random): Confetto {
        // Before any images are set, and while the chosen URL has no cached bitmap yet, a blank
        // 1x1 ARGB_8888 bitmap is used, so pieces emitted that early are invisible.
        if (largeUrls.isEmpty()) {
            val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            return confettoFor(bitmap)
        } else {
            val randomUrl = largeUrls[random.nextInt(largeUrls.size)]
            val bitmap = bitmapCache.get(randomUrl)
            if (bitmap == null) {
                val empty = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
                return confettoFor(empty)
            } else {
                return confettoFor(bitmap)
            }
        }
    }

    fun setImages(images: Collection<ExclusiveImage>) {
        // Check if there's any difference
        if (largeUrls != images.map { it.large }) {
            // Clear out old image cache
            bitmapCache.clearMemory()
            largeUrls.clear()

            bitmapCache = LruCache<String, Bitmap>(images.size.toLong())

            largeUrls = images.map { it.large }.toMutableList()

            images.forEach { image ->
                val density = context.resources.displayMetrics.density
                Glide.with(context)
                    .asBitmap()
                    .load(image.large)
                    .override((image.w!! * density).toInt(), (image.h!! * density).toInt())
                    .fitCenter()
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // Caches a copy because the target is cleared right after, which
                            // releases the original resource to Glide; if config is null, nothing
                            // is stored and this image never counts toward readiness.
                            resource.config?.let { bitmap ->
                                bitmapCache.put(image.large, resource.copy(bitmap, false))
                            }

                            val target = this
                            // Runs the clear as a later message on the main thread instead of
                            // inside the target's own callback.
                            Handler(Looper.getMainLooper()).post {
                                Glide.with(context).clear(target)
                            }

                            // Every load rechecks, so whichever load fills the last slot notifies
                            // the listener.
                            if (allImagesLoaded())
                                onReadyListener?.onReady()
                        }
                    })
            }
        }
    }

    fun interface OnReadyListener {
        fun onReady()
    }
}
