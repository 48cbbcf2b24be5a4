package lv.zentabex.app.utils.viewmodel;

import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A LiveData that delivers a value only after an explicit call to setValue() or call(),
 * and only once per such call.
 * <p>
 * Note that only one observer is going to be notified of changes.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

	private final AtomicBoolean pending = new AtomicBoolean(false);

	private void dispatchIfPending(Observer<? super T> observer, T data) {
		// The atomic swap lets exactly one delivery happen per setValue(). An observer that
		// re-registers later, for example after a configuration change, does not receive the old
		// value again.
		if (pending.compareAndSet(true, false)) {
			observer.onChanged(data);
		}
	}

	@MainThread
	public void call() {
		// Used for events with no payload; observers receive null.
		setValue(null);
	}

	/**
	 * Observers are wrapped, so each registration gets its own wrapper around the shared pending
	 * flag. Whichever wrapper runs first for a given value clears the flag, and the rest see
	 * nothing.
	 */
	@MainThread
	@Override
	public void observe(LifecycleOwner owner, final Observer<? super T> observer) {

		if (hasActiveObservers()) {
			Log.w(SingleLiveEvent.class.getSimpleName(), "Multiple observers registered but only one will be notified of changes.");
		}

		super.observe(owner, data -> dispatchIfPending(observer, data));
	}

	@MainThread
	@Override
	public void setValue(@Nullable T t) {
		// The flag must be raised before super.setValue(), which may dispatch to active observers
		// immediately.
		pending.set(true);
		super.setValue(t);
	}
}
