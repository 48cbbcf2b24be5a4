package lv.zentabex.app.utils

import android.content.Context
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.net.URL
import java.security.MessageDigest
import lv.zentabex.api.mobile.GetAnimations
import lv.zentabex.api.mobile.struct.GetAnimationsRe
import lv.zentabex.app.App
import org.json.JSONObject
import timber.log.Timber

/**
 * Lottie animations kept in the files directory (CacheType.LOTTIE, which a logout keeps): the
 * app's own animations by type (mobile.GetAnimations, fetched by [init]) and animations named by a
 * URL from the server (a gift's lottieAnimation).
 */
object Lottie {

    private const val INDEX_FILE = "animations.json"

    /**
     * One downloaded animation of the GetAnimations list.
     */
    class Animation(val type: Int, val speed: Float?, private val file: File) {
        /**
         * Null when the file can't be read as JSON.
         */
        fun getJSONObject(): JSONObject? {
            return try {
                JSONObject(file.readText())
            } catch (e: Exception) {
                Timber.d(e)
                null
            }
        }
    }

    private fun directory(context: Context): File {
        return File(context.filesDir, CacheType.LOTTIE.path).apply { mkdirs() }
    }

    private fun animationFile(context: Context, type: Int, version: Int): File {
        return File(directory(context), "${type}_$version.json")
    }

    /**
     * Asks the server for the animation list and downloads the animations (versions) not yet
     * stored; the list is saved only after its files, so [get] never names a missing file.
     */
    @JvmStatic
    fun init(context: Context) {
        val appContext = context.applicationContext
        GetAnimations().apply {
            setOnSuccessListener { re ->
                if (re != null) {
                    Completable.fromAction { store(appContext, re) }
                            .subscribeOn(Schedulers.io())
                            .subscribe({}, { Timber.d(it) })
                }
            }
            App.getInstance().call(this)
        }
    }

    private fun store(context: Context, re: GetAnimationsRe) {
        for (animation in re.items) {
            val url = animation.url ?: continue
            val file = animationFile(context, animation.type, animation.version)
            if (!file.exists()) download(url, file)
        }
        File(directory(context), INDEX_FILE).writeText(re.toJSON().toString())
    }

    /**
     * Written to a temporary file first, so a broken download never looks complete.
     */
    private fun download(url: String, file: File) {
        val temp = File(file.parentFile, file.name + ".tmp")
        URL(url).openStream().use { input ->
            temp.outputStream().use { input.copyTo(it) }
        }
        if (!temp.renameTo(file)) {
            temp.delete()
        }
    }

    /**
     * The stored animation of this type (Animation.TYPE_* of the api), or null until [init] has
     * stored one.
     */
    @JvmStatic
    fun get(context: Context, type: Int): Animation? {
        val index = File(directory(context), INDEX_FILE)
        if (!index.exists()) return null

        return try {
            val animation = GetAnimationsRe(JSONObject(index.readText())).items
                    .firstOrNull { it.type == type } ?: return null
            val file = animationFile(context, type, animation.version)
            if (file.exists()) Animation(type, animation.speed, file) else null
        } catch (e: Exception) {
            Timber.d(e)
            null
        }
    }

    /**
     * Downloads the animation at this URL once, then reads it from the files directory. Blocks:
     * subscribe on a background scheduler.
     */
    @JvmStatic
    fun getComposition(context: Context, name: String?): Single<LottieComposition> {
        val appContext = context.applicationContext
        return Single.fromCallable {
            if (name.isNullOrEmpty()) throw IllegalArgumentException("No animation")

            val file = File(directory(appContext), "url_" + sha1(name) + ".json")
            if (!file.exists()) download(name, file)

            val result = file.inputStream().use { LottieCompositionFactory.fromJsonInputStreamSync(it, name) }
            result.value ?: throw (result.exception ?: IllegalStateException("Couldn't read $name"))
        }
    }

    private fun sha1(text: String): String {
        return MessageDigest.getInstance("SHA-1")
                .digest(text.toByteArray())
                .joinToString("") { "%02x".format(it) }
    }
}
