/*
 * Acts as a RelativeLayout that reports soft keyboard show and hide events by giving each incoming
 * height to its own KeyboardDetector. Listeners are registered on that detector through this
 * layout, and notifications happen during measurement, before the children are measured.
 */
package lv.zentabex.app.views.keyboarddetectors;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class KeyboardDetectorRelativeLayout extends RelativeLayout {
    private KeyboardDetector keyboardDetector = new KeyboardDetector();

    public KeyboardDetectorRelativeLayout(Context context) {
        this(context, null);
    }

    public KeyboardDetectorRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyboardDetectorRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void addKeyboardStateChangedListener(IKeyboardChanged listener) {
        keyboardDetector.addKeyboardStateChangedListener(listener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Runs before super.onMeasure so getHeight still reflects the previous layout when the
        // detector compares it with the new size.
        keyboardDetector.onMeasure(this, MeasureSpec.getSize(heightMeasureSpec));

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void removeKeyboardStateChangedListener(IKeyboardChanged listener) {
        keyboardDetector.removeKeyboardStateChangedListener(listener);
    }
}
