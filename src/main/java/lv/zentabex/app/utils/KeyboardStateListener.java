package lv.zentabex.app.utils;

import android.view.View;

import io.reactivex.Observable;

/**
 * The soft keyboard's state over the view's window, as KeyboardEventOnSubscribe tells it.
 */
public class KeyboardStateListener {

    public enum KeyboardState {
        OPEN,
        CLOSED
    }

    private final View view;

    public KeyboardStateListener(View view) {
        this.view = view;
    }

    /**
     * Each subscription watches the window anew and first emits the current state.
     */
    public Observable<KeyboardState> getState() {
        return new KeyboardEventOnSubscribe(view)
                .map(open -> open ? KeyboardState.OPEN : KeyboardState.CLOSED);
    }
}
