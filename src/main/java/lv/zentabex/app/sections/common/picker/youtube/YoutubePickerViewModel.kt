/*
 * Fetches YouTube Data API pages with Volley and publishes them as LiveData. getYoutube is the
 * single entry point. An empty or null query pages through a most-popular list, and any other
 * query pages through search results; each mode keeps its own accumulated list, page token and
 * has-more flag. The loading flag is set before a request is queued and is cleared by the response
 * or error callback, which keeps requests from overlapping. Pending requests are cancelled when
 * the query changes or the view model is cleared.
 */
package lv.zentabex.app.sections.common.picker.youtube

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.volley.Request
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.google.common.io.BaseEncoding
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import lv.zentabex.app.App
import lv.zentabex.app.data.remote.api.RequestReference
import org.json.JSONObject
import timber.log.Timber

class YoutubePickerViewModel : ViewModel() {

    // Search request url template
    private val searchUrlTemplate: String = "https://www.googleapis.com/youtube/v3/search?part=id,snippet" +
            "&key=YOUR_API_KEY" +
            "&q={Query}" +
            "&maxResults=10" +
            "&pageToken={nextPageToken}" +
            "&fields=nextPageToken,items(id,snippet(title,thumbnails/medium,channelTitle))"

    /**
     * Collects queued Volley requests so that a query change or onCleared can cancel them
     * together.
     */
    private val requests = RequestReference()

    private val videos = MutableLiveData<List<YoutubeVideo>>()

    // Search results data
    private val searchResults = arrayListOf<YoutubeVideo>()
    private var searchPageToken: String? = null
    /**
     * Starts true so that the first call for a query fetches. It turns false once a response has
     * no next page token.
     */
    private var hasMoreSearchPages: Boolean = true
    private var currentQuery: String? = null

    // Unfiltered youtube results (most popular)
    private val chartResults = arrayListOf<YoutubeVideo>()
    private var chartPageToken: String? = null
    private var hasMoreChartPages: Boolean = true

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = _loading

    fun getYoutube(query: String? = null): LiveData<List<YoutubeVideo>> {
        // Any change of query, including between null and a search string, clears the loading flag
        // and cancels pending requests. The new query can then request straight away instead of
        // waiting behind the old one.
        if (query != currentQuery) {
            _loading.value = false
            requests.cancel()
        }

        // If we are currently loading a page, return the existing data
        if (_loading.value == true)
            // The same query while a page is loading requests nothing, so repeated load-more calls
            // during scrolling queue at most one request.
            return videos

        // If we are currently searching for a query
        if (query != null && query.isNotEmpty() && (hasMoreSearchPages || query != currentQuery)) {

            if (query != currentQuery) {
                currentQuery = query
                searchPageToken = null
                hasMoreSearchPages = true
                searchResults.clear()
            }

            _loading.value = true

            // A null token becomes an empty string, which leaves pageToken blank for the first
            // page.
            searchMovies(query, searchPageToken ?: "")

        } else if (query == null || query.isEmpty()) {

            if (hasMoreChartPages) {
                _loading.value = true
                loadYoutube(chartPageToken ?: "")
            } else {
                // Once every chart page is loaded, the accumulated list is republished instead of
                // making another request.
                videos.value = chartResults
            }
        }

        return videos
    }

    init {
        // Observers get a value before any response arrives, and the first call is not mistaken
        // for one already loading.
        videos.value = arrayListOf()
        _loading.value = false
    }

    // Returns the SHA1 fingerprint of the package's first signing certificate, or null if unavailable
    fun getSignature(pm: PackageManager, packageName: String): String? {
        try {
            val packageInfo: PackageInfo? = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            if (packageInfo?.signatures != null && packageInfo.signatures!!.isNotEmpty() && packageInfo.signatures!![0] != null) {
                return signatureFingerprint(packageInfo.signatures!![0])
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return null
    }

    // Lowercase hex encoded SHA1 digest of the signature
    private fun signatureFingerprint(signature: Signature): String? {
        val bytes = signature.toByteArray()
        return try {
            val digest = MessageDigest.getInstance("SHA1").digest(bytes)
            // The 20-byte SHA1 digest becomes 40 lowercase hex characters.
            BaseEncoding.base16().lowerCase().encode(digest)
        } catch (e: NoSuchAlgorithmException) {
            null
        }
    }

    // Called on every page load. Loads next page the most popular videos
    private fun loadYoutube(nextPageToken: String) {
        // The placeholders are filled by plain text replacement. The query is blanked and
        // chart=mostPopular is appended.
        val url = searchUrlTemplate
                .replace("{nextPageToken}", nextPageToken)
                .replace("{Query}", "") + "&chart=mostPopular"

        val request = object : JsonObjectRequest(Request.Method.GET, url, null, { onLoadYoutubeResponse(it) }, { onLoadYoutubeError(it) }) {
            // The headers are built when Volley sends the request, so the fingerprint is computed
            // per request. If no signature is found, the certificate header is sent empty.
            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers["X-Android-Package"] = "com.zentabex2"
                val signature = getSignature(App.instance.packageManager, "com.zentabex2")
                headers["X-Android-Cert"] = if (signature != null && signature.isNotEmpty()) signature else ""

                return headers
            }
        }
        requests.add(App.instance.addToRequestQueue(request))
    }

    // GoogleApis youtube request callback method
    private fun onLoadYoutubeResponse(response: JSONObject) {
        // optString returns an empty string when the token is absent, and takeIf turns that into
        // null. A null token marks the chart as fully loaded.
        chartPageToken = response.optString("nextPageToken").takeIf { it.isNotEmpty() }
        hasMoreChartPages = chartPageToken != null

        val items = response.optJSONArray("items")

        val videos = mutableListOf<JSONObject>()
        for (i in 0 until items.length()) {
            videos.add(items.getJSONObject(i))
        }

        // Filter no video entities and map YoutubeVideo entities
        val youtubeVideos = videos.filter {
            // Only entries whose id kind is a video are kept, because YoutubeVideo requires
            // id.videoId and would otherwise throw.
            it.optJSONObject("id").getString("kind") == "youtube#video"
        }.map {
            YoutubeVideo(it)
        }

        // Pages are appended, and the same growing list is posted each time, so observers always
        // receive every page loaded so far.
        chartResults.addAll(youtubeVideos)
        _loading.value = false
        this.videos.value = chartResults
    }

    // GoogleApis youtube request error callback method
    private fun onLoadYoutubeError(error: VolleyError) {
        error.networkResponse?.run {
            Timber.e("Error %s", "Status Code: ${statusCode}, Data: ${data.toString(Charsets.UTF_8)}")
        } ?: Timber.e("Error %s", "Network Error: ${error.message}")
        // The page token is left as it was, so the next call retries the same page.
        _loading.value = false
    }

    // Request youtube search with query and pageToken
    private fun searchMovies(query: String, nextPageToken: String) {
        // The query is URL-encoded, so "lo fi" becomes "lo+fi" and characters such as "&" cannot
        // split the query string.
        val url = searchUrlTemplate
                .replace("{nextPageToken}", nextPageToken)
                .replace("{Query}", URLEncoder.encode(query, "UTF-8"))


        val request = object : JsonObjectRequest(Request.Method.GET, url, null, { onSearchMoviesResponse(it) }, { onSearchMoviesError(it) }) {
            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers["X-Android-Package"] = "com.zentabex2"
                val signature = getSignature(App.instance.packageManager, "com.zentabex2")
                headers["X-Android-Cert"] = if (signature != null && signature.isNotEmpty()) signature else ""

                return headers
            }
        }
        requests.add(App.instance.addToRequestQueue(request))
    }

    // GoogleApis youtube search request callback method
    private fun onSearchMoviesResponse(response: JSONObject) {
        searchPageToken = response.optString("nextPageToken").takeIf { it.isNotEmpty() }
        hasMoreSearchPages = searchPageToken != null

        val items = response.optJSONArray("items")
        val videos = mutableListOf<JSONObject>()
        for (i in 0 until items.length()) {
            videos.add(items.getJSONObject(i))
        }

        // Filter no video entities and map YoutubeVideo entities
        val youtubeVideos = videos.filter {
            it.optJSONObject("id").getString("kind") == "youtube#video"
        }.map {
            YoutubeVideo(it)
        }

        // Results keep accumulating until a different query clears searchResults in getYoutube.
        searchResults.addAll(youtubeVideos)
        _loading.value = false
        this.videos.value = searchResults
    }

    // GoogleApis youtube search request error callback method
    private fun onSearchMoviesError(error: VolleyError) {
        error.networkResponse?.run {
            Timber.e("Error %s", "Status Code: ${statusCode}, Data: ${data.toString(Charsets.UTF_8)}")
        } ?: Timber.e("Error %s", "Network Error: ${error.message}")
        _loading.value = false
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling here keeps queued responses from updating LiveData after the view model is
        // gone.
        requests.cancel()
    }
}
