/*
 * Emits the spans at a RichEditText's selection, as read by getSelectionSpans, after each finger
 * lift. Subscribing on the main thread installs a touch listener that also serves as the
 * disposable. Disposing clears the view's touch listener.
 */
package lv.zentabex.app.misc.rich.utils;

import android.view.MotionEvent;
import android.view.View;

import com.google.common.collect.FluentIterable;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import lv.zentabex.app.misc.rich.spans.RichSpan;
import lv.zentabex.app.misc.rich.views.layout.RichEditText;

public final class ViewTouchOnSubscribe extends Observable<FluentIterable<RichSpan>> {

    private final RichEditText editText;

    public ViewTouchOnSubscribe(RichEditText view) {
        this.editText = view;
    }

    @Override
    protected void subscribeActual(Observer<? super FluentIterable<RichSpan>> observer) {
        MainThreadDisposable.verifyMainThread();
        TouchListenerDisposable listener = new TouchListenerDisposable(editText, observer);
        observer.onSubscribe(listener);
        // This replaces any touch listener already on the view, and disposing later sets the
        // listener to null.
        editText.setOnTouchListener(listener);
    }


    static final class TouchListenerDisposable extends MainThreadDisposable implements View.OnTouchListener {
        private final RichEditText editText;
        private final Observer<? super FluentIterable<RichSpan>> observer;

        TouchListenerDisposable(RichEditText editText, Observer<? super FluentIterable<RichSpan>> observer) {
            this.editText = editText;
            this.observer = observer;
        }

        @Override protected void onDispose() {
            editText.setOnTouchListener(null);
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if(event.getAction() == MotionEvent.ACTION_UP && !isDisposed()) {
                editText.post(new Runnable() { // Execute after the spans have been updated based on cursor position
                    @Override
                    public void run() {
                        if (!isDisposed()) {
                            observer.onNext(editText.getSelectionSpans());
                        }
                    }
                });
            }
            // Returning false leaves the touch to the EditText's own handling, which moves the
            // cursor. That is why the selection is read in a posted task rather than here.
            return false;
        }
    }


}
