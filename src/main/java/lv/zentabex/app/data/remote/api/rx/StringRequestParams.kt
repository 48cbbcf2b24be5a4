/*
 * Bundles a string request's method, URL and parameters so they can become a
 * VolleyStringRequestSingle.
 */
package lv.zentabex.app.data.remote.api.rx

data class StringRequestParams(
        val method: Int,
        val url: String,
        val params: Map<String, String>
) {

    fun single(): VolleyStringRequestSingle = VolleyStringRequestSingle(method, url, params)

}
