/*
 * Exposes a string request as a Single: each subscription hands the observer a new
 * VolleyStringRequestDisposable built from the stored method, URL and parameters.
 */
package lv.zentabex.app.data.remote.api.rx

import io.reactivex.Single
import io.reactivex.SingleObserver

class VolleyStringRequestSingle(
        private val method: Int,
        private val url: String,
        private val params: Map<String, String>
) : Single<String>() {

    override fun subscribeActual(observer: SingleObserver<in String>) {
        observer.onSubscribe(VolleyStringRequestDisposable(observer, method, url, params))
    }

}
