package lv.zentabex.app.utils;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Calls onDrawableTouch when a touch ends on the text view's right compound drawable. Other
 * touches go on to the view.
 */
public abstract class RightDrawableOnTouchListener implements View.OnTouchListener {
    private final TextView view;

    public RightDrawableOnTouchListener(TextView view) {
        this.view = view;
    }

    /**
     * Returning true consumes the touch.
     */
    public abstract boolean onDrawableTouch(MotionEvent event);

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Drawable drawable = view.getCompoundDrawables()[2];
        if (drawable != null && event.getAction() == MotionEvent.ACTION_UP) {
            int drawableLeft = view.getWidth() - view.getPaddingRight() - drawable.getBounds().width();
            if (event.getX() >= drawableLeft) {
                return onDrawableTouch(event);
            }
        }
        return false;
    }
}
