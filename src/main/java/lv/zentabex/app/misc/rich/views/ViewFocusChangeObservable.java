/*
 * Turns a View's focus changes into an RxJava Observable of Boolean: each subscription installs a
 * listener on the view, emits the current focus state at once, then emits each later change until
 * it is disposed.
 */
package lv.zentabex.app.misc.rich.views;

import android.view.View;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

/**
 * Emits true/false values whenever an attached {@link View} changes its focused state.
 */
public final class ViewFocusChangeObservable extends Observable<Boolean> {
    private final View view;

    public ViewFocusChangeObservable(View view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(Observer<? super Boolean> observer) {
        // Throws if subscribed off the main thread.
        MainThreadDisposable.verifyMainThread();
        FocusChangeDisposable disposable = new FocusChangeDisposable(view, observer);
        observer.onSubscribe(disposable);
        // Setting the listener replaces any earlier one, so a newer subscription takes over focus
        // events from an older one.
        view.setOnFocusChangeListener(disposable);

        // Emit the current state as the first event.
        observer.onNext(view.hasFocus());
    }

    /**
     * Disposable focus listener used by {@link ViewFocusChangeObservable}.
     */
    static final class FocusChangeDisposable extends MainThreadDisposable implements View.OnFocusChangeListener {

        private final View view;
        private final Observer observer;

        FocusChangeDisposable(View view, Observer observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            // MainThreadDisposable runs this on the main thread.
            view.setOnFocusChangeListener(null);
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            // Drops events that arrive after disposal.
            if (!isDisposed()) {
                observer.onNext(hasFocus);
            }
        }
    }
}
