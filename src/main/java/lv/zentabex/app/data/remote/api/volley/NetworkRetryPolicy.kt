/*
 * Volley retry policy with a 60-second initial timeout, one retry and a zero backoff multiplier.
 */
package lv.zentabex.app.data.remote.api.volley

import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkError
import com.android.volley.VolleyError

class NetworkRetryPolicy : DefaultRetryPolicy(60000, 1, 0f) {

    /**
     * Only a NetworkError goes to the default retry; any other error is rethrown at once, so it is
     * never retried.
     */
    @Throws(VolleyError::class)
    override fun retry(error: VolleyError) {
        when(error) {
            is NetworkError -> super.retry(error)
            else -> throw error
        }
    }

}
