package lv.zentabex.app.data.remote.api

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import timber.log.Timber

/**
 * A GET of an address whose reply nobody reads (tracking and segment addresses).
 */
open class SimpleRequest(url: String) : StringRequest(
        Method.GET,
        url,
        Response.Listener<String> { },
        Response.ErrorListener { error -> Timber.w(error, "GET %s", url) }
) {
    init {
        setShouldCache(false)
    }
}
