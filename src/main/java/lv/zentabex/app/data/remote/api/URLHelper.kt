package lv.zentabex.app.data.remote.api

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.URLSpan
import lv.zentabex.api.URL
import lv.zentabex.app.App

/**
 * The servers the app may talk to. The API address is chosen from [API_URLS]; the upload and web
 * addresses are the chosen entry's host.
 */
object URLHelper {
    private const val PREFERENCES = "lv.zentabex2.API_URL"
    private const val KEY_INDEX = "index"

    /**
     * The port of this machine's server: the system property zentabex.port, 8080 by default.
     */
    private val localPort: Int
        get() = Integer.getInteger("zentabex.port", 8080)

    /**
     * Read on every access, so a port set after start is seen by the next request.
     */
    @JvmStatic
    val API_URLS: Array<String>
        get() = arrayOf("http://localhost:$localPort/api/")

    @JvmStatic
    fun setUrlIndex(context: Context?, index: Int) {
        context ?: return
        context.applicationContext
                .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
                .edit()
                .putInt(KEY_INDEX, index)
                .apply()
    }

    /**
     * The chosen API address; an index outside the list chooses the first entry.
     */
    @JvmStatic
    fun getServer(context: Context): String {
        val urls = API_URLS
        val index = context.applicationContext
                .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
                .getInt(KEY_INDEX, 0)
        return urls.getOrElse(index) { urls[0] }
    }

    /**
     * The chosen server's root, e.g. http://localhost:8080/ for http://localhost:8080/api/.
     */
    @JvmStatic
    fun getHost(context: Context): String {
        val server = getServer(context)
        val start = server.indexOf("://") + 3
        val slash = server.indexOf('/', start)
        return if (slash < 0) "$server/" else server.substring(0, slash + 1)
    }

    /**
     * A web section of the chosen server, signed with the stored API key.
     */
    @JvmStatic
    fun getSimple(context: Context, path: String): String =
            URL.get(getHost(context) + path.trimStart('/'), "ANDROID", App.API_KEY)

    /**
     * An upload endpoint moved onto the chosen server: only its path and query are kept.
     */
    @JvmStatic
    fun getUpload(context: Context, endPoint: String): String {
        val start = endPoint.indexOf("://")
        val slash = if (start < 0) 0 else endPoint.indexOf('/', start + 3)
        val path = if (slash < 0) "" else endPoint.substring(slash)
        return getHost(context) + path.trimStart('/')
    }

    /**
     * The link as clickable text showing the link itself.
     */
    @JvmStatic
    fun wrapUrl(link: String): CharSequence = wrapUrl(link, link)

    /**
     * The link as clickable text showing the title.
     */
    @JvmStatic
    fun wrapUrl(link: String, title: String): CharSequence {
        val text = SpannableString(title)
        text.setSpan(URLSpan(link), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }
}
