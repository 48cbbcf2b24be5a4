/*
 * Adds RxJava helpers for wrapping a nullable value, chaining after a prerequisite, swallowing
 * errors and subscribing on io with results on the main thread.
 */
package lv.zentabex.app.utils.extensions

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.NoSuchElementException

fun <T> fromNullable(item: T?): Observable<T> {
    // Defer builds the source at subscription time; a null item errors with NoSuchElementException
    // instead of emitting.
    return Observable.defer {
        justOrError(item)
    }
}

private fun <T> justOrError(item: T?): ObservableSource<T> {
    return when (item) {
        null -> Observable.error(NoSuchElementException("Item was null"))
        else -> Observable.just(item)
    }
}

fun <A, B> given(given: Observable<A>, call: () -> Observable<B>): Observable<B> {
    // The prerequisite's values are ignored, and call runs once per emission, so each emission
    // starts a new inner observable.
    return given.flatMap {
        call()
    }
}

fun <T> Observable<T>.silenced(): Observable<T> {
    return onErrorResumeNext(Observable.empty<T>())
}

fun <T> Observable<T>.withSchedulers(): Observable<T> {
    return subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}
