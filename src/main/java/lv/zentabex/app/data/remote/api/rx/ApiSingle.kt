/*
 * Adapts an ApiMethod into an RxJava Single: each subscription builds a new ApiDisposable, which
 * starts the call and delivers its result.
 */
package lv.zentabex.app.data.remote.api.rx

import io.reactivex.Single
import io.reactivex.SingleObserver
import lv.zentabex.api.ApiMethod

class ApiSingle<T>(private val method: ApiMethod<T>) : Single<T>() {

    override fun subscribeActual(observer: SingleObserver<in T>) {
        observer.onSubscribe(ApiDisposable(observer, method))
    }

}

fun <T> ApiMethod<T>.single(): Single<T> = ApiSingle(this)
