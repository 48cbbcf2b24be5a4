package lv.zentabex.app.data.remote.api.rx

import com.android.volley.toolbox.StringRequest
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import lv.zentabex.app.App

/**
 * Bridges one Volley string request to one SingleObserver, forwarding its response or error once
 * and cancelling the request on dispose.
 */
class VolleyStringRequestDisposable(
        private val observer: SingleObserver<in String>,
        method: Int,
        url: String,
        params: Map<String, String>
) : Disposable {

    /**
     * Kept to be able to cancel the request, when subscription is disposed.
     */
    private val request: StringRequest = object : StringRequest(method, url,
            { response -> if (!isDisposed) observer.onSuccess(response) },
            { error -> if (!isDisposed) observer.onError(error) }) {
        override fun getParams(): Map<String, String> = params
    }

    init {
        App.component().getRequestQueue().add(request)
    }

    override fun dispose() {
        request.cancel()
    }

    override fun isDisposed(): Boolean = request.isCanceled

}
