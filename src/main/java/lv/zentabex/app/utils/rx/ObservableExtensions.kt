package lv.zentabex.app.utils.rx

import io.reactivex.Observable
import java.util.NoSuchElementException

fun <T : Any> fromNullable(item: T?): Observable<T> {
    // Deferred so the null check runs at each subscription, and null fails with
    // NoSuchElementException.
    return Observable.defer {
        // emits the item, or fails when it is null
        if (item != null) Observable.just(item)
        else Observable.error<T>(NoSuchElementException("null"))
    }
}
