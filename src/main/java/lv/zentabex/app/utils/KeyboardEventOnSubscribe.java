package lv.zentabex.app.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

/**
 * Emits true when the soft keyboard opens over the view's window and false when it closes, told
 * from the window's visible frame after each layout pass. Only changes are emitted, the first
 * state included. There is no completion or error event.
 */
public final class KeyboardEventOnSubscribe extends Observable<Boolean> {
    /**
     * The keyboard counts as open when it covers more than this share of the root view.
     */
    private static final float KEYBOARD_SHARE = 0.15f;

    private final View view;

    public KeyboardEventOnSubscribe(View view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(Observer<? super Boolean> observer) {
        MainThreadDisposable.verifyMainThread();
        Listener listener = new Listener(view, observer);
        observer.onSubscribe(listener);
        view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    static final class Listener extends MainThreadDisposable implements ViewTreeObserver.OnGlobalLayoutListener {
        private final View view;
        private final Observer<? super Boolean> observer;
        private final Rect visibleFrame = new Rect();
        private Boolean open;

        Listener(View view, Observer<? super Boolean> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override protected void onDispose() {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }

        @Override public void onGlobalLayout() {
            if (isDisposed()) {
                return;
            }
            View rootView = view.getRootView();
            rootView.getWindowVisibleDisplayFrame(visibleFrame);
            int covered = rootView.getHeight() - visibleFrame.height();
            boolean isOpen = covered > rootView.getHeight() * KEYBOARD_SHARE;
            if (open == null || open != isOpen) {
                open = isOpen;
                observer.onNext(isOpen);
            }
        }
    }
}
