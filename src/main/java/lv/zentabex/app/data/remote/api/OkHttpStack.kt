/*
 * Lets Volley send its requests through OkHttp. executeRequest copies a Volley request's URL,
 * headers and method into an OkHttp request and runs it synchronously on a client copy that uses
 * the request's own timeout. It then turns the OkHttp reply into Volley's HttpResponse.
 * applyRequestMethod picks the OkHttp method, and buildRequestBody converts the Volley body bytes
 * into a RequestBody.
 */
package lv.zentabex.app.data.remote.api

import com.android.volley.AuthFailureError
import com.android.volley.Header
import com.android.volley.Request
import com.android.volley.toolbox.BaseHttpStack
import com.android.volley.toolbox.HttpResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException
import java.util.concurrent.TimeUnit

class OkHttpStack(
    private val client: OkHttpClient
) : BaseHttpStack() {

    /**
     * Returns null when the request has no body. A content type that cannot be parsed gives a body
     * with no media type.
     */
    private fun buildRequestBody(r: Request<*>): RequestBody? {
        return r.body?.toRequestBody(r.bodyContentType.toMediaTypeOrNull())
    }

    private fun applyRequestMethod(builder: okhttp3.Request.Builder, request: Request<*>) {
        when (request.method) {
            Request.Method.DEPRECATED_GET_OR_POST -> {
                // Posts the body if the request has one, otherwise the builder's default method stays.
                request.body?.let {
                    val requestBody = it
                        .toRequestBody(request.bodyContentType.toMediaTypeOrNull())
                    builder.post(requestBody)
                }
            }
            Request.Method.GET -> {
                builder.get()
            }
            Request.Method.DELETE -> {
                builder.delete()
            }
            Request.Method.POST -> {
                // POST, PUT and PATCH need a body, and the !! throws if buildRequestBody returns
                // null.
                val requestBody = buildRequestBody(request)!!
                builder.post(requestBody)
            }
            Request.Method.PUT -> {
                val requestBody = buildRequestBody(request)!!
                builder.put(requestBody)
            }
            Request.Method.HEAD -> {
                builder.head()
            }
            Request.Method.OPTIONS -> {
                builder.method("OPTIONS", null)
            }
            Request.Method.TRACE -> {
                builder.method("TRACE", null)
            }
            Request.Method.PATCH -> {
                val requestBody = buildRequestBody(request)!!
                builder.patch(requestBody)
            }
            else -> throw IllegalStateException("Unknown method type.")
        }
    }

    @Throws(IOException::class, AuthFailureError::class)
    override fun executeRequest(
        request: Request<*>,
        additionalHeaders: Map<String, String>
    ): HttpResponse {
        val timeoutMs = request.timeoutMs
        // newBuilder shares the base client's connection pool and settings. A Volley timeout of
        // 2500 becomes 2500 ms for connect, read and write.
        val client =
            client.newBuilder().connectTimeout(timeoutMs.toLong(), TimeUnit.MILLISECONDS)
                .readTimeout(timeoutMs.toLong(), TimeUnit.MILLISECONDS)
                .writeTimeout(timeoutMs.toLong(), TimeUnit.MILLISECONDS).build()
        val okHttpRequestBuilder = okhttp3.Request.Builder().url(request.url)
        // Request headers go in first and additionalHeaders after them. addHeader keeps both
        // values when a name repeats instead of replacing it.
        for ((key, value) in request.headers) {
            okHttpRequestBuilder.addHeader(key, value)
        }
        for ((key, value) in additionalHeaders) {
            okHttpRequestBuilder.addHeader(key, value)
        }
        applyRequestMethod(okHttpRequestBuilder, request)

        val okHttpCall = client.newCall(okHttpRequestBuilder.build())
        // Blocks the calling thread until the response arrives or an IOException is thrown.
        val okHttpResponse = okHttpCall.execute()

        val responseBody = okHttpResponse.body!!

        // Only the first value of each header name is kept, so a name sent several times ends up
        // as one Header.
        val responseHeaders = okHttpResponse.headers.names().map {
            Header(it, okHttpResponse.headers.values(it).first())
        }

        // contentLength is -1 when the length is unknown. The byte stream stays open for Volley to
        // read.
        return HttpResponse(
            okHttpResponse.code,
            responseHeaders,
            responseBody.contentLength().toInt(),
            responseBody.byteStream()
        )
    }
}
