/*
 * Supplies extension functions and properties used across the app: Anko DSL builders that create
 * custom and library views inside layouts, typed readers and writers for Intent and Bundle extras,
 * conversions between org.json arrays and lists of ApiStruct, and view, drawable, file, random and
 * network helpers. A list of ApiStruct travels through an extra as one JSON string:
 * Intent.putExtra or Bundle.putApiStructListExtra writes it, and getApiStructListExtra reads it
 * back through a transform supplied by the caller. Camera capture and the video HTTP cache both
 * keep their files in directories from getCacheDirectory, which resolves a CacheType path under
 * the App instance's files directory. The one piece of top-level state is the lazily built video
 * Cache behind exoPlayerClient.
 */
@file:JvmName("UtilsKt")

package lv.zentabex.app.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.SparseArray
import android.util.TypedValue
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewManager
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.emoji.widget.EmojiAppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.SortedList
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.github.chrisbanes.photoview.PhotoView
import com.github.jinatonic.confetti.ConfettiView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.tabs.TabLayout

import java.io.File
import java.io.IOException
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

import kotlin.math.abs
import kotlin.sequences.Sequence

import lv.zentabex.api.ApiMethod
import lv.zentabex.api.ApiStruct
import lv.zentabex.api.users.Login
import lv.zentabex.api.users.struct.User
import lv.zentabex.api.utils.HtmlSpecialChars
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.misc.collage.CollageView
import lv.zentabex.app.misc.collage.views.CollageImageView
import lv.zentabex.app.utils.text.EmojiUtils
import lv.zentabex.app.views.textviews.AdvancedTextView
import lv.zentabex.app.views.textviews.BaselineGridEditText
import lv.zentabex.app.views.textviews.BaselineGridTextView
import lv.zentabex.app.views.textviews.DrawableTextViewCompat
import lv.zentabex.app.views.textviews.ReadMoreTextView

import okhttp3.Cache
import okhttp3.OkHttpClient

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.AnkoException
import org.jetbrains.anko.AnkoViewDslMarker
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.sameBottom
import org.jetbrains.anko.sameLeft
import org.jetbrains.anko.sameRight
import org.jetbrains.anko.sameTop
import org.jetbrains.anko.textAppearance
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.topPadding
import org.jetbrains.anko.wrapContent
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

/**
 * Each builder pair follows the same pattern: the form without a lambda forwards an empty init,
 * and the full form passes a factory, the theme and init to ankoView, which creates the view and
 * runs init on it.
 */
inline fun ViewManager.advancedTextView(theme: Int = 0): AdvancedTextView {
    return advancedTextView(theme) {}
}

inline fun ViewManager.advancedTextView(theme: Int = 0, init: AdvancedTextView.() -> Unit): AdvancedTextView {
    return ankoView({ AdvancedTextView(it) }, theme, init)
}

inline fun ViewManager.appCompatButton(): android.widget.Button {
    return appCompatButton {}
}

inline fun ViewManager.appCompatButton(init: android.widget.Button.() -> Unit): android.widget.Button {
    return ankoView({ android.widget.Button(it) }, 0, init)
}

inline fun ViewManager.appCompatEditText(theme: Int = 0): AppCompatEditText {
    return appCompatEditText(theme) {}
}

inline fun ViewManager.appCompatEditText(theme: Int = 0, init: AppCompatEditText.() -> Unit): AppCompatEditText {
    return ankoView({ AppCompatEditText(it) }, theme, init)
}

inline fun ViewManager.appCompatTextView(theme: Int = 0): AppCompatTextView {
    return appCompatTextView(theme) {}
}

inline fun ViewManager.appCompatTextView(theme: Int = 0, init: AppCompatTextView.() -> Unit): AppCompatTextView {
    return ankoView({ AppCompatTextView(it) }, theme, init)
}

inline fun ViewManager.baselineGridEditText(theme: Int = 0): BaselineGridEditText {
    return baselineGridEditText(theme) {}
}

inline fun ViewManager.baselineGridEditText(theme: Int = 0, init: BaselineGridEditText.() -> Unit): BaselineGridEditText {
    return ankoView({ BaselineGridEditText(it) }, theme, init)
}

inline fun ViewManager.baselineGridTextView(theme: Int = 0): BaselineGridTextView {
    return baselineGridTextView(theme) {}
}

inline fun ViewManager.baselineGridTextView(theme: Int = 0, init: BaselineGridTextView.() -> Unit): BaselineGridTextView {
    return ankoView({ BaselineGridTextView(it) }, theme, init)
}

inline fun ViewManager.buttonOrange(theme: Int = 0): TextView {
    return buttonOrange(theme) {}
}

/**
 * The factory sets wrap_content size, a single centred line, 8 dp top, 9 dp bottom and 16 dp side
 * padding, and the orange state background; init runs afterwards, so the caller can override any
 * of these.
 */
inline fun ViewManager.buttonOrange(theme: Int = 0, init: TextView.() -> Unit): TextView {
    return ankoView({ TextView(it).apply {
        layoutParams = ViewGroup.LayoutParams(wrapContent, wrapContent)
        textAppearance = R.style.TextAppearance_Zentabex_Body2
        textColorResource = R.color.white
        gravity = Gravity.CENTER
        maxLines = 1
        topPadding = dip(8)
        bottomPadding = dip(9)
        horizontalPadding = dip(16)
        setBackgroundResource(R.drawable.button_orange_states)
    } }, theme, init)
}

inline fun ViewManager.collageImageView(theme: Int = 0): CollageImageView {
    return collageImageView(theme) {}
}

inline fun ViewManager.collageImageView(theme: Int = 0, init: CollageImageView.() -> Unit): CollageImageView {
    return ankoView({ CollageImageView(it) }, theme, init)
}

inline fun ViewManager.collageView(theme: Int = 0): CollageView {
    return collageView(theme) {}
}

inline fun ViewManager.collageView(theme: Int = 0, init: CollageView.() -> Unit): CollageView {
    return ankoView({ CollageView(it) }, theme, init)
}

inline fun ViewManager.confettiView(theme: Int = 0): ConfettiView {
    return confettiView(theme) {}
}

inline fun ViewManager.confettiView(theme: Int = 0, init: ConfettiView.() -> Unit): ConfettiView {
    return ankoView({ ConfettiView(it,null) }, theme, init)
}

inline fun ViewManager.drawableTextViewCompat(theme: Int = 0): DrawableTextViewCompat {
    return drawableTextViewCompat(theme) {}
}

inline fun ViewManager.drawableTextViewCompat(theme: Int = 0, init: DrawableTextViewCompat.() -> Unit): DrawableTextViewCompat {
    return ankoView({ DrawableTextViewCompat(it) }, theme, init)
}

inline fun ViewManager.emojiTextView(theme: Int = 0): EmojiAppCompatTextView {
    return emojiTextView(theme) {}
}

inline fun ViewManager.emojiTextView(theme: Int = 0, init: EmojiAppCompatTextView.() -> Unit): EmojiAppCompatTextView {
    return ankoView({ EmojiAppCompatTextView(it) }, theme, init)
}

/**
 * Only elements that are instances of clazz are kept, and the first of them is returned. An empty
 * iterable, or one with no such instance, gives null.
 */
fun <R> Iterable<*>.firstOrNull(clazz: Class<R>): R? = this
        .filterIsInstance(clazz)
        .firstOrNull()

inline fun <T> Iterable<*>.firstOrNull(clazz: Class<T>, predicate: (T) -> Boolean): T? = this
        .filterIsInstance(clazz)
        .firstOrNull(predicate)

/**
 * The map step reads every element before action runs for any of them. An array of length 0 calls
 * action zero times.
 */
@Throws(JSONException::class)
inline fun JSONArray.forEach(action: (Any) -> Unit) {
    (0 until length())
            .map { get(it) }
            .forEach { action(it) }
}

@Throws(JSONException::class)
inline fun <T> Intent.getApiStructListExtra(name: String, transform: (JSONObject) -> T): List<T>? {
    // Returns null only when the extra is absent. A malformed string throws JSONException, and
    // "[]" gives an empty list.
    getStringExtra(name)?.let {
        val jsonArray = JSONArray(it)
        return (0 until jsonArray.length()).map {
            transform(jsonArray.getJSONObject(it))
        }
    }
    return null
}

fun Resources.getColorCompat(@ColorRes id: Int, theme: Resources.Theme? = null): Int {
    return ResourcesCompat.getColor(this, id, theme)
}

fun Resources.getDrawableCompat(@DrawableRes id: Int, theme: Resources.Theme? = null): Drawable? {
    return ResourcesCompat.getDrawable(this, id, theme)
}

/**
 * hasExtra checks that the key is present. The Int.MIN_VALUE default comes back only if the key
 * holds a value of another type.
 */
fun Intent.getIntOrNull(
        name: String
): Int? = if (hasExtra(name)) getIntExtra(name, Int.MIN_VALUE) else null

/**
 * Unlike getIntOrNull, a missing key throws ArgumentNotFoundException with the key name in its
 * message, so a required extra fails at once.
 */
fun Intent.getIntOrThrow(
        name: String
): Int = if (hasExtra(name)) getIntExtra(name, Int.MIN_VALUE) else throw ArgumentNotFoundException("$name not found")

fun Intent.getLongOrNull(
        name: String
): Long? = if (hasExtra(name)) getLongExtra(name, Long.MIN_VALUE) else null

fun Intent.getLongOrThrow(
        name: String
): Long = if (hasExtra(name)) getLongExtra(name, Long.MIN_VALUE) else throw ArgumentNotFoundException("$name not found")

/**
 * A key that is present but stored as null also yields null.
 */
fun Intent.getStringOrNull(
        name: String
): String? = if (hasExtra(name)) getStringExtra(name) else null

/**
 * The camera app writes the photo into the returned file, so the caller keeps this File and reads
 * it when the result for requestCode arrives. FileProvider requires the authority string to match
 * a provider declared in the manifest.
 */
fun FragmentActivity.openCamera(requestCode: Int): File {
    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    val imageFile = getCacheDirectory(CacheType.CAMERA).createTempFile(".jpg")

    val photoURI: Uri = FileProvider.getUriForFile(
            this,
            "com.zentabex2.fileprovider",
            imageFile
    )
    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
    startActivityForResult(intent, requestCode)
    return imageFile
}

@Throws(IOException::class)
fun Fragment.openCamera(requestCode: Int): File {
    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    val imageFile = getCacheDirectory(CacheType.CAMERA).createTempFile(".jpg")

    val photoURI: Uri = FileProvider.getUriForFile(
            context!!,
            "com.zentabex2.fileprovider",
            imageFile
    )
    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
    startActivityForResult(intent, requestCode)
    return imageFile
}

inline fun ViewManager.photoView(theme: Int = 0): PhotoView {
    return photoView(theme) {}
}

inline fun ViewManager.photoView(theme: Int = 0, init: PhotoView.() -> Unit): PhotoView {
    return ankoView({ PhotoView(it) }, theme, init)
}

/**
 * A new SecureRandom is built on every call. An empty array gives null; otherwise nextInt(size)
 * picks an index from 0 to size - 1.
 */
fun <T> Array<T>.random(): T? {
    return if (isEmpty()) null else this[SecureRandom().nextInt(size)]
}

fun randomInt(): Int {
    return SecureRandom().nextInt()
}

inline fun ViewManager.readMoreTextView(theme: Int = 0): ReadMoreTextView {
    return readMoreTextView(theme) {}
}

inline fun ViewManager.readMoreTextView(theme: Int = 0, init: ReadMoreTextView.() -> Unit): ReadMoreTextView {
    return ankoView({ ReadMoreTextView(it) }, theme, init)
}

inline fun ViewManager.separatorView(colorResource: Int = 0): View {
    return separatorView(colorResource) {}
}

/**
 * The view fills the parent's width and is 1 dp high. Its background colour comes from
 * colorResource, and init runs after that.
 */
inline fun ViewManager.separatorView(colorResource: Int = 0, init: View.() -> Unit): View {
    return ankoView({ View(it).apply {
        layoutParams = ViewGroup.LayoutParams(matchParent, dip(1))
        backgroundColorResource = colorResource
    } }, 0, init)
}

@Throws(JSONException::class)
fun List<ApiStruct>.toJSONArray(): JSONArray {
    val array = JSONArray()
    map { it.toJSON() }.forEach { array.put(it) }
    return array
}

/**
 * getJSONObject throws JSONException when an element is not an object. Each object passes through
 * transform in array order.
 */
@Throws(JSONException::class)
inline fun <T> JSONArray.toList(transform: (JSONObject) -> T): List<T> {
    return (0 until length()).map {
        transform(getJSONObject(it))
    }
}

/**
 * Copies the items in sorted order into a new list, so later changes to the SortedList do not show
 * in the result.
 */
fun <T : Any> SortedList<T>.toList(): List<T> {
    return (0 until size()).map { this[it] }
}

/**
 * Iterates by position: each index gives a key through keyAt, and the value is then looked up by
 * that key. All values are gathered before action runs.
 */
inline fun <T> SparseArray<T>.forEach(action: (value: T) -> Unit) {
    (0 until size())
            .map { keyAt(it) }
            .map { get(it) }
            .forEach(action)
}

/**
 * Bundle counterpart of the Intent reader. The JSON string comes from putApiStructListExtra, and a
 * missing key gives null.
 */
@Throws(JSONException::class)
inline fun <T> Bundle.getApiStructListExtra(name: String, transform: (JSONObject) -> T): List<T>? {
    getString(name, null)?.let {
        val jsonArray = JSONArray(it)
        return (0 until jsonArray.length()).map {
            transform(jsonArray.getJSONObject(it))
        }
    }
    return null
}

@Throws(JSONException::class)
fun String.toJSONArray(): JSONArray {
    return JSONArray(this)
}

fun Collection<JSONObject>.toJSONArray(): JSONArray {
    return JSONArray(this)
}

/**
 * The !! turns a null from create, for example when the resource cannot be inflated, into a
 * NullPointerException. The overload further down that takes a theme returns the nullable result
 * instead.
 */
fun Resources.getVectorDrawableCompat(@DrawableRes id: Int): VectorDrawableCompat {
    return VectorDrawableCompat.create(this, id, null)!!
}

@Throws(JSONException::class)
fun ApiStruct.toJSONWithoutException(): String = toJSON().toString()

/**
 * SecureRandom.nextInt(n) returns a value from 0 to n - 1 and throws IllegalArgumentException when
 * n is zero or negative.
 */
fun randomInt(n: Int): Int { return SecureRandom().nextInt(n) }

fun <T> List<T>.random(): T? {
    return if (size == 0) null else this[SecureRandom().nextInt(size)]
}

/**
 * On an empty cursor, moveToFirst leaves isAfterLast true, so action never runs. The loop leaves
 * the cursor after the last row and does not close it.
 */
inline fun Cursor.forEach(action: (Cursor) -> Unit) {
    apply {
        moveToFirst()
        while (!isAfterLast) {
            action(this)
            moveToNext()
        }
    }
}

/**
 * Prefers the borderless ripple attribute from the theme. If the theme does not resolve it, falls
 * back to the bounded one, and if that fails too the background is left unchanged.
 */
fun View.addBackgroundBorderlessRippleEffect() {
    val outValue = TypedValue()
    if (context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true)) {
        setBackgroundResource(outValue.resourceId)
    } else {
        val outValue = TypedValue()
        if (context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)) {
            setBackgroundResource(outValue.resourceId)
        }
    }
}

fun View.addBackgroundRippleEffect() {
    val outValue = TypedValue()
    if (context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)) {
        setBackgroundResource(outValue.resourceId)
    }
}

/**
 * Sets the drawable as the foreground, so the ripple is drawn over the view's content rather than
 * behind it. If the attribute does not resolve, nothing changes.
 */
fun View.addForegroundBorderlessRippleEffect() {
    val outValue = TypedValue()
    if (context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true)) {
        foreground = ContextCompat.getDrawable(context, outValue.resourceId)
    }
}

fun View.addForegroundRippleEffect() {
    val outValue = TypedValue()
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
    foreground = ContextCompat.getDrawable(context, outValue.resourceId)
}

fun <T : View> T.addOnPreDrawListener(onPreDrawListener: OnPreDrawListener<T>) {
    this.viewTreeObserver.addOnPreDrawListener(
            // removes itself on the first pre-draw pass and hands the view to the listener
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    this@addOnPreDrawListener.viewTreeObserver.removeOnPreDrawListener(this)
                    // Returning true lets the current drawing pass go on. The wrapper is already
                    // removed, so the listener runs only once.
                    onPreDrawListener.onPreDraw(this@addOnPreDrawListener)
                    return true
                }
            }
    )
}

fun View.addRippleEffect() {
    val outValue = TypedValue()
    this.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
    val outValue1 = TypedValue()
    this.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue1, true)
    foreground = ContextCompat.getDrawable(this.context, outValue1.resourceId)
}

inline fun <T> T.asList(): List<T> = listOf(this)
inline fun <T> T.asMutableList(): MutableList<T> = mutableListOf(this)

/**
 * Wraps the sequence in a BatchingSequence with the size n.
 */
fun <T> Sequence<T>.batch(n: Int): Sequence<List<T>> {
    return BatchingSequence(this, n)
}

/**
 * commit schedules the removal asynchronously. clearFragmentByIdNow uses commitNow, so the
 * fragment is gone when that call returns. Neither does anything when no fragment has that id.
 */
fun FragmentManager.clearFragmentById(id: Int) {
    findFragmentById(id)?.let {
        beginTransaction().remove(it).commit()
    }
}

fun FragmentManager.clearFragmentByIdNow(id: Int) {
    findFragmentById(id)?.let {
        beginTransaction().remove(it).commitNow()
    }
}

/**
 * Because the check is firstOrNull(predicate) != null, a matching element that is itself null is
 * reported as not found.
 */
inline fun <T> Iterable<T>.contains(predicate: (T) -> Boolean): Boolean {
    return this.firstOrNull(predicate) != null
}

@Throws(IOException::class)
@SuppressLint("SimpleDateFormat")
fun File.createTempFile(suffix: String): File {
    return File.createTempFile(
            SimpleDateFormat("yyyyMMdd_HHmmss").format(Date()),
            suffix,
            this
    )
}

fun debugBitmap(context: Context, bitmap: Bitmap?) {
    AlertDialog.Builder(context).setCustomTitle(ImageView(context).apply {
        setImageBitmap(bitmap)
    }).show()
}

fun String.decodeHtml(): String {
    return HtmlSpecialChars.decode(this)
}

/**
 * Runs task through Anko's doAsync and blocks the calling thread on a latch until the task
 * finishes or fails. A failure is logged, passed to exceptionHandler if one is given, and then
 * releases the latch. await has no timeout.
 */
fun <T> T.doAsyncBlocking(
        exceptionHandler: ((Throwable) -> Unit)? = null,
        task: AnkoAsyncContext<T>.() -> Unit
) {
    val latch = CountDownLatch(1)
    doAsync({
        Timber.e(it)
        exceptionHandler?.invoke(it)
        latch.countDown()
    }) {
        task()
        latch.countDown()
    }

    latch.await()
}

fun <T> List<T>.dropLast(): List<T> {
    return if (size > 0) dropLast(1) else emptyList()
}

/**
 * Keeps maxLength - 3 characters, trims them, and appends one ellipsis character. For example,
 * "abc def gh" (10 characters) with maxLength 7 gives substring(0, 4) = "abc ", which trims to
 * "abc", so the result is "abc…". Strings no longer than maxLength come back unchanged.
 */
fun String.ellipsize(maxLength: Int): String {
    return if (length > maxLength) {
        "${substring(0, maxLength - 3).trim()}\u2026"
    } else this
}

/**
 * True when any argument equals the receiver according to equals. With no arguments the result is
 * false.
 */
fun Any.equalsOr(vararg objects: Any): Boolean {
    return objects.firstOrNull {
        equals(it)
    } != null
}

inline fun ViewManager.exoPlayerView(theme: Int = 0, init: PlayerView.() -> Unit): PlayerView {
    return ankoView({ PlayerView(it) }, theme, init)
}

/**
 * Drops trailing nulls only. For example, [a, null, b, null, null]: the last non-null index is 2,
 * so take(3) gives [a, null, b]. An empty or all-null list gives an empty list.
 */
fun <T> List<T>.filterEndNotNull(): List<T> {
    val index = (size - 1 downTo 0).find { get(it) != null }
    return if (index != null) take(index + 1) else emptyList()
}

fun <R> Iterable<*>.first(clazz: Class<R>): R = this
        .filterIsInstance(clazz)
        .first()

/**
 * A 0 x 0 view that can take focus, including in touch mode, so focus can be parked on it without
 * anything being drawn.
 */
inline fun ViewManager.focusDummyView(
        init: (@AnkoViewDslMarker  View).() -> Unit
): View {
    return ankoView({ View(it).apply {
        layoutParams = ViewGroup.LayoutParams(0, 0)
        isFocusable = true
        isFocusableInTouchMode = true
    } }, 0, init)
}

@Throws(JSONException::class)
inline fun JSONArray.forEachJSONObject(action: (JSONObject) -> Unit) {
    (0 until length())
            .map { getJSONObject(it) }
            .forEach(action)
}

/**
 * Calls action on each pair of neighbours: [1, 2, 3] gives (1, 2) and then (2, 3). Lists with
 * fewer than two items give no calls.
 */
inline fun <T> List<T>.forEachPair(action: (T, T) -> Unit) {
    if (size < 2) return

    for (i in 0 until size - 1) {
        action(get(i), get(i + 1))
    }
}

/**
 * getTabAt can return null; such positions are skipped, so the index passed by forEachTabIndexed
 * counts only non-null tabs.
 */
inline fun TabLayout.forEachTab(action: (TabLayout.Tab) -> Unit) {
    (0 until tabCount).mapNotNull { getTabAt(it) }.forEach(action)
}

inline fun TabLayout.forEachTabIndexed(action: (Int, TabLayout.Tab) -> Unit) {
    (0 until tabCount).mapNotNull { getTabAt(it) }.forEachIndexed(action)
}

@Throws(IOException::class)
fun Context.getAbsoluteDir(path: String): File {
    // mkdir creates only the last path segment, so a nested path whose parent is missing makes
    // mkdir fail, and the method throws IOException.
    val absoluteDirectory = File(filesDir.absolutePath + "/" + path)
    if (!absoluteDirectory.exists() && !absoluteDirectory.mkdir()) {
        throw IOException("Couldn't make $path directory at ${filesDir.absolutePath}")
    }

    return absoluteDirectory
}

/**
 * Walks down the chain of ContextWrapper base contexts until it reaches an Activity. If the chain
 * ends without one, the error is logged and null is returned.
 */
fun View.getActivity(): Activity? {
    var context = context
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.baseContext
    }
    Timber.e(IllegalArgumentException("could not get activity"))
    return null
}

/**
 * The false default applies only when the key is present with a value of another type. A missing
 * key gives null.
 */
fun Intent.getBooleanOrNull(
        name: String
): Boolean? = if (hasExtra(name)) getBooleanExtra(name, false) else null

@Throws(ArgumentNotFoundException::class)
fun Bundle.getBooleanOrThrow(
        name: String
): Boolean = if (containsKey(name)) getBoolean(name) else throw ArgumentNotFoundException("$name not found")

@Throws(IOException::class)
fun getCacheDirectory(cacheType: CacheType): File {
    // The directory sits under the App instance's files directory, not its cache directory, and is
    // created on first use.
    return App.getInstance().getAbsoluteDir(cacheType.path)
}

inline fun ViewGroup.getChildViews(): List<View> {
    return (0 until childCount).map { getChildAt(it) }
}

fun Resources.getColorCompat(@ColorRes id: Int): Int {
    return ResourcesCompat.getColor(this, id, null)
}

fun Resources.getDrawableCompat(@DrawableRes id: Int): Drawable? {
    return ResourcesCompat.getDrawable(this, id, null)
}

fun Bundle.getIntOrNull(
        name: String
): Int? = if (containsKey(name)) getInt(name) else null

fun Bundle.getIntOrThrow(
        name: String
): Int = if (containsKey(name)) getInt(name) else throw ArgumentNotFoundException("$name not found")

fun Bundle.getLongOrNull(
        name: String
): Long? = if (containsKey(name)) getLong(name) else null

@Throws(ArgumentNotFoundException::class)
fun Bundle.getLongOrThrow(
        name: String
): Long = if (containsKey(name)) getLong(name) else throw ArgumentNotFoundException("$name not found")

/**
 * Like the Intent version, this returns null both for a missing key and for a key stored as null.
 */
fun Bundle.getStringOrNull(
        name: String
): String? = if (containsKey(name)) getString(name) else null

fun Resources.getVectorDrawableCompat(@DrawableRes id: Int, theme: Resources.Theme? = null): VectorDrawableCompat? {
    return VectorDrawableCompat.create(this, id, theme)
}

@Throws(JSONException::class)
fun ApiMethod<*>.toJSONWithoutException(): String = toJSON().toString()

/**
 * Every read builds a new client that shares one Cache on the video directory. newBuilder keeps the
 * receiver's other settings. 50 * 1024 * 1024 = 52,428,800 bytes.
 */
val OkHttpClient.exoPlayerClient: OkHttpClient
    get() = exoPlayerCache.let {
        this.newBuilder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .cache(it)
                .build()
    }

/**
 * Built on first read of exoPlayerClient through lazy. The default lazy mode is synchronized, so
 * concurrent first reads still create a single Cache on the video directory.
 */
private val exoPlayerCache: Cache by lazy {
    Cache(getCacheDirectory(CacheType.VIDEO), 50 * 1024 * 1024) // 50MB cache
}

/**
 * First takes the extension from the display name. If that gives none, it asks FileUtils for one
 * from the Uri, then removes the first dot, so ".jpg" becomes "jpg".
 */
fun Uri.getExtension(context: Context): String {
    return FileUtils.getExtension(FileUtils.getDisplayName(context, this).orNull())
            .or(FileUtils.getExtension(context, this))
            .replaceFirst("\\.".toRegex(), "")
}

/**
 * A new Rect is filled on every read. For a view not shown on screen the rect may hold no useful
 * area.
 */
inline val View.globalVisibleRect: Rect get() {
    val r = Rect()
    this.getGlobalVisibleRect(r)
    return r
}

inline fun Menu.getItems(): Iterable<MenuItem> {
    return (0 until this.size()).map { this.getItem(it) }
}

/**
 * Multiple selection arrives in clipData and takes precedence; items without a Uri are skipped. A
 * single pick falls back to data, and otherwise the result is an empty list.
 */
fun Intent.getPickedMedia(): List<Uri> {
    val clipData = this.clipData
    val data = this.data
    return when {
        clipData != null && clipData.itemCount > 0 -> {
            (0 until clipData.itemCount)
                    .mapNotNull { clipData.getItemAt(it)?.uri }
        }
        data != null -> listOf(data)
        else -> emptyList()
    }
}

@Throws(ArgumentNotFoundException::class)
inline fun Bundle.getStringOrThrow(name: String): String {
    return getString(name) ?: throw ArgumentNotFoundException("$name not found")
}

/**
 * Write-only: reading throws, and writing resolves the colour resource without a theme before
 * applying it to the title.
 */
var Toolbar.titleTextColorResource: Int
    get() = throw AnkoException("'backgroundColorResource' property does not have a getter")
    set(value) {
        setTitleTextColor(ResourcesCompat.getColor(resources, value, null))
    }

/**
 * Takes effect only in the layout editor preview, where isInEditMode is true. At runtime the
 * setter does nothing, and reading it always throws.
 */
inline var View.toolsVisibility: Int
    get() = throw AnkoException("'toolsVisibility' property does not have a getter")
    set(visibility) {
        if (isInEditMode) {
            this.visibility = visibility
        }
    }

/**
 * Tracing the values: VIDEO_PLAYBACK 1 also requires Network.isWiFiEnabled, 2 is enough on its
 * own, and any other value gives false.
 */
fun isAutoPlayEnabled(context: Context): Boolean {
    return (App.VIDEO_PLAYBACK == 1 && Network.isWiFiEnabled(context)) || App.VIDEO_PLAYBACK == 2
}

inline fun String.isDigitsOnly() = TextUtils.isDigitsOnly(this)

val View.isGone: Boolean get() = visibility == View.GONE

val View.isInvisible: Boolean get() = visibility == View.INVISIBLE

inline val View.isNotVisible: Boolean get() = !isVisible

/**
 * activeNetworkInfo is null when no network is active, which gives false. A connection that is
 * still connecting counts as online.
 */
fun Context.isOnline(): Boolean {
    val activeNetwork = (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
    return activeNetwork?.isConnectedOrConnecting ?: false
}

fun Context.isPermissionGranted(permission: String) = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

/**
 * The size bits of screenLayout are masked out and compared, so both the LARGE and XLARGE size
 * classes count as a tablet.
 */
inline val Resources.isTablet get() = ((configuration.screenLayout
        and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE)

val View.isVisible: Boolean get() = visibility == View.VISIBLE

/**
 * getLocalVisibleRect returns false when the view is fully clipped or off screen. The Rect it
 * fills is thrown away.
 */
inline val View.isVisibleInScreen get() = getLocalVisibleRect(Rect())

/**
 * LazyThreadSafetyMode.NONE skips synchronization, so the value may be computed more than once if
 * several threads read it first. Use it only from a single thread.
 */
fun <T> lazyFast(operation: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    operation()
}

@Throws(JSONException::class)
fun <T : ApiMethod<*>> List<T>.log() {
    Timber.i("---------- Request ----------")
    forEach {
        // Login entries are left out of the log; every other method is logged with its _CL value
        // and its JSON.
        if (it !is Login) Timber.i(it._CL + " | " + it.toJSON())
    }
}

inline fun <T : Any> JSONArray.map(transform: (JSONArray, Int) -> T): List<T> {
    return (0 until this.length()).map {
        transform(this, it)
    }
}

@Throws(JSONException::class)
fun Bundle.putApiStructListExtra(name: String, value: List<ApiStruct>) {
    val array = JSONArray()
    value.forEach { array.put(it.toJSON()) }
    putString(name, array.toString())
}

/**
 * A null value leaves the key absent, so a getter with an OrNull suffix reads it back as null.
 * putIntOptional below works the same way for Int.
 */
fun Bundle.putBooleanOptional(name: String, value: Boolean?) = value?.let { putBoolean(name, it) }

@Throws(JSONException::class)
fun Intent.putExtra(name: String, value: List<ApiStruct>): Intent {
    val array = JSONArray()
    value.forEach { array.put(it.toJSON()) }
    this.putExtra(name, array.toString())
    return this
}

fun Bundle.putIntOptional(name: String, value: Int?) = value?.let { putInt(name, it) }

fun CharSequence?.replaceEmoji() = EmojiUtils.replaceAll(this ?: "")

fun SpannableStringBuilder.replaceUrls(context: Context): SpannableStringBuilder =
        lv.zentabex.app.utils.text.TextUtils.replaceUrls(context, this, true)

/**
 * The builder is changed in place and returned. An empty users map skips the replacement.
 */
fun SpannableStringBuilder.replaceUsers(users: Map<Int, User>): SpannableStringBuilder {
    if (users.isNotEmpty()) lv.zentabex.app.utils.text.TextUtils.replaceUsers(this, users)
    return this
}

fun RelativeLayout.LayoutParams.sameAll(view: View) {
    sameLeft(view)
    sameTop(view)
    sameRight(view)
    sameBottom(view)
}

fun EditText.setEndSelection() {
    setSelection(this.length())
}

fun Menu.setItemVisibility(isVisible: Boolean) {
    this.getItems().forEach {
        it.isVisible = isVisible
    }
}

fun WebView.setOnWebViewClickListener(onClickListener: View.OnClickListener?) {
    // reports a tap that did not move further than the touch slop as a click
    setOnTouchListener(object : View.OnTouchListener {
        private var downX = 0f
        private var downY = 0f

        // Returning false leaves the event unconsumed, so the WebView still scrolls, zooms and
        // follows links. The tap is measured against the scaled touch slop of the device.
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                    downY = event.y
                }
                MotionEvent.ACTION_UP -> {
                    val touchSlop = ViewConfiguration.get(v.context).scaledTouchSlop
                    if (abs(event.x - downX) <= touchSlop && abs(event.y - downY) <= touchSlop) {
                        onClickListener?.onClick(v)
                    }
                }
            }
            return false
        }
    })
}

/**
 * mutate gives the wrapped drawable its own state, so the tint does not reach other drawables
 * loaded from the same resource. The caller must use the returned drawable, which may be a wrapper
 * rather than the receiver.
 */
fun Drawable.setTintColor(tint: Int): Drawable {
    val wrapDrawable = DrawableCompat.wrap(this)
    DrawableCompat.setTint(wrapDrawable.mutate(), tint)
    return wrapDrawable
}

@Throws(IllegalArgumentException::class)
fun View.toBitmap(): Bitmap {
    val startTime = System.currentTimeMillis()
    val bitmap = Bitmap.createBitmap(this.measuredWidth, this.measuredHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    layout(this.left, this.top, this.right, this.bottom)
    draw(canvas)
    val finalTime = System.currentTimeMillis()
    Timber.d("toBitmap Took ${finalTime - startTime} ms")
    return bitmap
}

fun CharSequence?.toEditable(): Editable = Editable.Factory.getInstance().newEditable(this ?: "")

@Throws(JSONException::class)
inline fun String.toJSONObject(): JSONObject = JSONObject(this)

fun CharSequence?.toSpannableStringBuilder() = SpannableStringBuilder(this ?: "")

fun CharSequence?.toStringBuilder() = StringBuilder(this ?: "")

fun String.toUri(): Uri = Uri.parse(this)

/**
 * Clears the layout transition so that changes made in block do not animate, then puts the
 * previous transition back.
 */
fun ViewGroup.withoutLayoutTransition(block: () -> Unit) {
    val transition = this.layoutTransition
    this.layoutTransition = null
    block()
    this.layoutTransition = transition
}
