/*
 * Infers soft keyboard visibility from layout height changes: a host layout passes each incoming
 * measured height to onMeasure, and the detector compares it with the tallest height the layout
 * has had. A drop below that maximum counts as the keyboard showing, with the difference as its
 * height. Registered IKeyboardChanged listeners are called only on transitions between states.
 */
package lv.zentabex.app.views.keyboarddetectors;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

public class KeyboardDetector {
    public static final String ACTION_KEYBOARD_SHOWN = "lv.zentabex.app.keyboard-detector.shown";
    public static final String ACTION_KEYBOARD_HIDDEN = "lv.zentabex.app.keyboard-detector.hidden";
    private boolean keyboardShown = false;
    private int keyboardHeight;
    private int maxWindowHeight = 0;

    /**
     * Duplicates are allowed; removal drops one occurrence at a time.
     */
    private ArrayList<IKeyboardChanged> listeners = new ArrayList<>();

    private void notifyKeyboardHidden() {
        Iterator<IKeyboardChanged> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            IKeyboardChanged listener = iterator.next();
            listener.onKeyboardHidden(keyboardHeight);
        }
    }

    private void notifyKeyboardShown() {
        Iterator<IKeyboardChanged> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            IKeyboardChanged listener = iterator.next();
            listener.onKeyboardShown(keyboardHeight);
        }
    }

    public void addKeyboardStateChangedListener(IKeyboardChanged listener) {
        listeners.add(listener);
    }

    /**
     * The maximum comes from the view's current height, not the new spec, so it only grows after a
     * full-height layout. Example: max 1920, spec 1200 reports a 720 px keyboard; a spec of 1920
     * or more then reports hidden.
     */
    public void onMeasure(ViewGroup view, int heightMeasureSpec) {
        maxWindowHeight = Math.max(maxWindowHeight, view.getHeight());
        if (maxWindowHeight > heightMeasureSpec) {
            if (!keyboardShown) {
                keyboardShown = true;
                keyboardHeight = maxWindowHeight - heightMeasureSpec;
                notifyKeyboardShown();
            }
        } else if (keyboardShown) {
            keyboardShown = false;
            // keyboardHeight is not recalculated here, so hidden listeners receive the last height
            // reported as shown.
            notifyKeyboardHidden();
        }
    }

    public void removeKeyboardStateChangedListener(IKeyboardChanged listener) {
        listeners.remove(listener);
    }
}
