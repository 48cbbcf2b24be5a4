/*
 * Batches several ApiMethod calls into one Volley POST and passes the outcome back to each method
 * and to request-level listeners. getUrl lists the method names in query parameter "m", getBody
 * writes each queued method as [name, JSON, selects] in queue order, and parseNetworkResponse
 * reads the reply array by the same index. A trailing global error object or an "auth" method
 * error fails the whole request; otherwise deliverResponse gives each method its success or its
 * own error. Delivery, error and cancel all call reset, which empties the queue and listeners, so
 * one instance serves one round trip.
 */
package lv.zentabex.api

import android.net.Uri
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import lv.zentabex.api.users.Login
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber
import java.nio.charset.Charset
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArrayList

class ZentabexRequest(private val versionCode: Int,
                      private val language: String,
                      private val methods: List<ApiMethod<*>>)
    : Request<Void>(Request.Method.POST, null, null) {

    interface OnSuccessListener {
        fun onSuccess()
    }

    interface OnErrorListener {
        fun onError(volleyError: VolleyError)
    }

    /**
     * True from setRequestQueue until a response or error is delivered.
     */
    var processing: Boolean = false
        private set

    private var baseUrl: String = ""

    /**
     * Queue order is the index order used to match reply entries to methods.
     */
    private val queue = ConcurrentLinkedQueue<ApiMethod<*>>(methods)

    private val successListeners = CopyOnWriteArrayList<OnSuccessListener>()
    private val errorListeners = CopyOnWriteArrayList<OnErrorListener>()

    init {
        // 60-second timeout; with a retry limit of -1, Volley's retry check fails on the first
        // timeout, so the POST is never resent.
        retryPolicy = DefaultRetryPolicy(60000, -1, 1f)
        setShouldCache(false)

        Timber.i("---------- Request ----------")
        // Login methods are left out of this log.
        queue
                .filter { it !is Login }
                .forEach { Timber.i("${it._CL} | ${it.toJSON()} ") }
    }

    private fun reset() {
        queue.forEach { it.processing = false }
        queue.clear()
        successListeners.clear()
        errorListeners.clear()
    }

    private fun methodName(method: ApiMethod<*>): CharSequence {
        return method._CL
    }

    fun addOnErrorListener(onErrorListener: OnErrorListener): ZentabexRequest {
        errorListeners.addIfAbsent(onErrorListener)
        return this
    }

    fun addOnSuccessListener(onSuccessListener: OnSuccessListener): ZentabexRequest {
        successListeners.addIfAbsent(onSuccessListener)
        return this
    }

    override fun cancel() {
        super.cancel()
        reset()
    }

    /**
     * Each method gets the Volley message, or an empty string when it is null, before the
     * request-level listeners run.
     */
    override fun deliverError(volleyError: VolleyError) {
        processing = false

        queue.forEach {
            it.processing = false
            it.errorListener?.onError(volleyError.message.orEmpty())
        }

        errorListeners.forEach { it.onError(volleyError) }

        reset()
    }

    public override fun deliverResponse(response: Void?) {
        processing = false

        // error was set in parseNetworkResponse, so methods without one succeed and the rest get
        // their own message.
        queue.forEach {
            it.processing = false
            if (it.error.isNullOrEmpty()) {
                it.deliverSuccess()
            } else {
                it.errorListener?.onError(it.error!!)
            }
        }

        successListeners.forEach { it.onSuccess() }

        reset()
    }

    override fun getBody(): ByteArray {
        val jsonArray = JSONArray()

        queue.forEach {
            it.processing = true

            val methodArray = JSONArray()
            methodArray.put(it._CL)
            methodArray.put(it.toJSON())

            val selectObject = JSONObject()
            // Selects sharing a _CL merge into one array, e.g. two selects "x" with fields [a] and
            // [b] give {"x":["a","b"]}.
            it.selects.forEach { select ->
                val fieldsArray = selectObject.optJSONArray(select._CL) ?: JSONArray()

                select._fields.forEach { field ->
                    fieldsArray.put(field)
                }

                selectObject.put(select._CL, fieldsArray)
            }

            methodArray.put(selectObject)

            jsonArray.put(methodArray)
        }

        return jsonArray.toString().toByteArray()
    }

    override fun getHeaders(): Map<String, String> {
        val headers: MutableMap<String, String> = HashMap()
        headers["Content-Type"] = "application/json; charset=utf-8"
        headers["Zentabex-Android-Version"] = versionCode.toString()
        headers["Zentabex-Lang"] = language
        return headers
    }

    override fun getUrl(): String {
        // For queued methods A and B, parameter m carries "A,B".
        return Uri.parse(baseUrl)
                .buildUpon()
                .appendQueryParameter("m", queue.joinToString(",") { methodName(it) })
                .build()
                .toString()
    }

    public override fun parseNetworkResponse(response: NetworkResponse): Response<Void> {
        val charset = Charset.forName(HttpHeaderParser.parseCharset(response.headers))
        val string = String(response.data, charset)

        val jsonArray = JSONArray(string)
        // Method entries are arrays, so this is non-null only when the last element is a global
        // status object.
        val globalErrorObject = jsonArray.optJSONObject(jsonArray.length() - 1)

        if (globalErrorObject != null) {
            if (globalErrorObject.has("ob")) {
                Timber.e(ZentabexOtherError(globalErrorObject.getString("ob")))
            }

            // The "null" fallback makes a missing key and a JSON null compare the same.
            val error = globalErrorObject.optString("error", "null")
            if (error != null && error != "null") {
                return if ("kicked" == error
                        || "blocked" == error) {
                    Response.error(ZentabexKickedError())

                } else {
                    Response.error(ZentabexOtherError(error))
                }
            }
        }


        // Reply entry i belongs to the i-th queued method.
        queue.forEachIndexed { i, apiMethod ->
            val methodArray = jsonArray.getJSONArray(i)

            apiMethod.error = methodArray.optString(1, null)

            // Only "auth" aborts the batch; other method errors stay on the method for
            // deliverResponse.
            if (apiMethod.error != null && apiMethod.error != "null") {
                if (apiMethod.error == "auth") {
                    return Response.error<Void>(ZentabexAuthError())
                }
            } else {
                apiMethod.error = null // convert "null" String to null

                try {
                    // The result object at index 0 is handed to the method; any exception fails
                    // the whole request with the method name and message.
                    apiMethod._re(methodArray.optJSONObject(0))
                } catch (e: Exception) {
                    Timber.w(e, apiMethod._CL)

                    return Response.error<Void>(
                            ZentabexOtherError("${apiMethod._CL} | ${e.message}")
                    )
                }
            }
        }

        return Response.success(null, null)
    }

    override fun setRequestQueue(requestQueue: RequestQueue?): Request<*> {
        // Volley calls this when the request is added to a queue, which marks it in flight.
        processing = true
        return super.setRequestQueue(requestQueue)
    }

    fun setUrl(url: String) {
        baseUrl = url
    }
}
