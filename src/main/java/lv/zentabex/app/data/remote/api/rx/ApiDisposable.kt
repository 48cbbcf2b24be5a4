package lv.zentabex.app.data.remote.api.rx

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import lv.zentabex.api.ApiMethod
import lv.zentabex.api.ZentabexRequest
import lv.zentabex.api.OnErrorListener
import lv.zentabex.api.OnSuccessListener
import lv.zentabex.app.App

/**
 * Bridges one ApiMethod call to one SingleObserver, forwarding its success or error once and
 * cancelling the request on dispose.
 */
class ApiDisposable<T>(
        private val observer: SingleObserver<in T>,
        method: ApiMethod<T>
) : Disposable, OnSuccessListener<T>, OnErrorListener {

    /**
     * Api request instance.
     * Reference is kept to be able to cancel the request, when subscription is disposed.
     */
    private var request: ZentabexRequest? = null

    /**
     * Listeners are attached before the call starts, so an early response still reaches this
     * object.
     */
    init {
        method.setOnSuccessListener(this)
        method.setOnErrorListener(this)

        request = App.instance.call(method)
    }

    override fun dispose() {
        request?.cancel()
    }

    /**
     * False until a request exists.
     */
    override fun isDisposed(): Boolean = request?.isCanceled ?: false

    override fun onError(message: String?) {
        if (!isDisposed) observer.onError(ApiException(message!!))
    }

    override fun onSuccess(response: T) {
        // Results arriving after dispose are dropped, so the observer sees no event after
        // cancellation. A method that hands on null, which a Single can't emit, reaches the
        // observer as an error, not as a crash here.
        if (!isDisposed) {
            if (response == null) observer.onError(NullPointerException("no reply value"))
            else observer.onSuccess(response)
        }
    }

}
