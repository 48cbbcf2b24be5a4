/*
 * A SimpleRequest that logs its User-Agent and URL when it is created, and sends a fixed
 * User-Agent as its only header.
 */
package lv.zentabex.app.data.remote.api

import com.android.volley.AuthFailureError
import timber.log.Timber

class AppVersionUserAgentRequest(url: String) : SimpleRequest(url) {
    private val userAgent = "Example Android 51364"

    init {
        Timber.d("User-Agent: $userAgent, URL: $url")
    }

    @Throws(AuthFailureError::class)
    override fun getHeaders(): Map<String, String> = mapOf("User-Agent" to userAgent)

    companion object
}
