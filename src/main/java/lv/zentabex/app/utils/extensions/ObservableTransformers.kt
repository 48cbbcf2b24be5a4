/*
 * Provides reusable transformers for compose: gating a stream on a prerequisite or on
 * connectivity, retrying after errors, silencing errors and setting schedulers. Connectivity comes
 * from App.isConnected, which onlineObservable narrows to true values.
 */
package lv.zentabex.app.utils.extensions

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import lv.zentabex.app.App

object ObservableTransformers {

    fun <A> given(requirement: Observable<*>): ObservableTransformer<A, A> {
        return ObservableTransformer { upstream ->
            requirement
                .flatMap {
                    // Upstream is subscribed anew for each requirement emission, and not at all
                    // before the first one arrives.
                    upstream
                }
        }
    }

    fun <A> retryWhenOnlineOrAfter(delay: Long, unit: TimeUnit): ObservableTransformer<A, A> {
        return ObservableTransformer { observable ->
            observable.retryWhen { errorsObs ->
                errorsObs.flatMap {
                    // Each error reads connectivity once. When connected, the retry fires after
                    // the delay; otherwise it fires at the first online value. For example, with a
                    // delay of 5 seconds while online, resubscription happens five seconds after
                    // the failure, and errors never end the stream.
                    App.isConnected()
                        .take(1)
                        .flatMap { isConnected ->
                            if (isConnected) {
                                return@flatMap Observable.timer(delay, unit)
                            }
                            onlineObservable().take(1)
                        }
                }
            }
        }
    }

    fun <A> schedulers(): ObservableTransformer<A, A> {
        return ObservableTransformer { observable ->
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    fun <A> silenced(): ObservableTransformer<A, A> {
        return ObservableTransformer { observable ->
            observable
                .onErrorResumeNext(Observable.empty())
        }
    }

    fun <A> whenOnline(): ObservableTransformer<A, A> {
        return ObservableTransformer { observable ->
            observable
                .compose(given(onlineObservable()))
        }
    }

    private fun onlineObservable(): Observable<Boolean> {
        return App.isConnected()
            .filter {
                // Only true values pass, so dependent streams wait until a connected state is
                // reported.
                it == true
            }
    }
}
