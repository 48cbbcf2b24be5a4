/*
 * Turns the global layout passes of a view into an RxJava stream of null items. Subscribing, which
 * must happen on the main thread, registers a listener on the view's tree observer. Each layout
 * pass then emits one item until the subscription is disposed, which removes the listener.
 */
package lv.zentabex.app.misc.rich.utils;

import android.view.View;
import android.view.ViewTreeObserver;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

public final class GlobalLayoutOnSubscribe extends Observable<Void> {
    private final View view;

    public GlobalLayoutOnSubscribe(View view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(Observer<? super Void> observer) {
        MainThreadDisposable.verifyMainThread();
        Listener listener = new Listener(view, observer);
        // The observer gets its disposable before the listener is registered, so it can dispose
        // before any layout event arrives.
        observer.onSubscribe(listener);
        view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }


    static final class Listener extends MainThreadDisposable implements ViewTreeObserver.OnGlobalLayoutListener {
        private final View view;
        private final Observer<? super Void> observer;

        Listener(View view, Observer<? super Void> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override protected void onDispose() {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }

        @Override public void onGlobalLayout() {
            if (!isDisposed()) {
                observer.onNext(null);
            }
        }
    }


}
