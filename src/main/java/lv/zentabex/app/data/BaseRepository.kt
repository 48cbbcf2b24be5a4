/*
 * Chooses how a repository combines a cached value with a remote stream. CACHED goes to the server
 * only when the cache stream errors; RELOAD emits the cache through silenced() and then the server
 * result; FETCH goes straight to the server; FETCH_INVALIDATE_IMMEDIATELY runs invalidate on
 * subscription, before the request. Each server item is handed to cache as it arrives.
 */
package lv.zentabex.app.data

import io.reactivex.Observable
import lv.zentabex.app.utils.rx.fromNullable
import lv.zentabex.app.utils.rx.silenced

abstract class BaseRepository {
    enum class Policy {
        CACHED, RELOAD, FETCH, FETCH_INVALIDATE_IMMEDIATELY
    }

    companion object {
        @JvmStatic
        fun <T> buildObservable(cached: T?,
                                remote: Observable<T>,
                                cache: (T) -> Unit = {},
                                invalidate: () -> Unit = {},
                                policy: Policy
        ): Observable<T> {

            val fromCache = fromNullable(cached)
            val fromServer = remote.doOnNext(cache)

            return when (policy) {
                Policy.CACHED -> fromCache.onErrorResumeNext(fromServer)
                Policy.RELOAD -> fromCache.compose(silenced()).concatWith(fromServer)
                Policy.FETCH -> fromServer
                Policy.FETCH_INVALIDATE_IMMEDIATELY -> fromServer.doOnSubscribe { invalidate() }
            }

        }
    }
}
