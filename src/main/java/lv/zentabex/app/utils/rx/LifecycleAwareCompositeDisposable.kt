/*
 * Collects Rx subscriptions and disposes all of them when the observed lifecycle reaches the
 * chosen event. It registers itself as an observer when constructed.
 */
package lv.zentabex.app.utils.rx

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Lifecycle awareness. Clears the contained composite disposable on given life event
 */
class LifecycleAwareCompositeDisposable @JvmOverloads constructor(
    lifecycle: Lifecycle,
    private val clearOn: Lifecycle.Event = Lifecycle.Event.ON_PAUSE
)
    : DefaultLifecycleObserver {
    val subs = CompositeDisposable()

    init {
        lifecycle.addObserver(this)
    }

    private fun clearOnEvent(event: Lifecycle.Event) {
        // clear disposes the current contents but leaves the container usable, so new
        // subscriptions can be added later. Only onPause and onStop call here, so only those two
        // events can clear.
        if (event == clearOn) subs.clear()
    }

    fun add(d: Disposable): Boolean {
        return subs.add(d)
    }

    fun addAll(vararg ds: Disposable): Boolean {
        return subs.addAll(*ds)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        clearOnEvent(Lifecycle.Event.ON_PAUSE)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        clearOnEvent(Lifecycle.Event.ON_STOP)
    }
}
