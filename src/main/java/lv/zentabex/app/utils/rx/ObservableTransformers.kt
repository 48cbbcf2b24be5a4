/*
 * Transformers for use with compose: one gates a stream on another Observable, one sets the
 * threads, and one turns errors into completion.
 */
package lv.zentabex.app.utils.rx

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

// subscribes to upstream for each emission of the requirement
fun <A, B> given(requirement: Observable<B>) =
    ObservableTransformer<A, A> { upstream ->
        requirement
            .flatMap {
                upstream
            }
    }

inline fun <A> schedulers() = ObservableTransformer<A, A> {
    it.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}

inline fun <A> silenced() = ObservableTransformer<A, A> {
    // Items emitted before the error still pass through; the error itself becomes a normal
    // completion.
    it
        .onErrorResumeNext(Observable.empty())
}
