/*
 * Turns taps on a TextView into span clicks without the scrolling that LinkMovementMethod adds. A
 * touch point is mapped to a character offset, and a ClickableSpan found there is fired on
 * finger-up. A tap away from any span falls back to the view's own click handler. Every touch
 * event is reported as consumed.
 */
package lv.zentabex.app.utils.text;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import timber.log.Timber;

/**
 * Non-scrollable version of {@link LinkMovementMethod}.
 */
public class NonScrollableLinkMovementMethod extends LinkMovementMethod {

    /**
     * Fires the span's own click when one is given; with null it calls the view's callOnClick, so
     * taps on plain text still act like a normal view click.
     */
    public void onClick(TextView widget, ClickableSpan item) {
        if (item != null) {
            item.onClick(widget);
        } else {
            widget.callOnClick();
        }
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {

            int x = (int) event.getX();
            int y = (int) event.getY();

            // Subtracting padding and adding scroll puts the point in layout coordinates; e.g. a
            // touch at x=50 with 16 px of left padding and no scroll lands at layout x=34.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);

            int off = layout.getOffsetForHorizontal(line, x);

            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

            if (link.length != 0) {

                // DOWN is consumed but only UP clicks, so one tap fires the span once.
                if (action == MotionEvent.ACTION_UP) {
                    Timber.d("onItemClicked: " + link[0].toString());
                    onClick(widget, link[0]);
                }

                return true;

            } else {
                // no link under the touch point: pass the click to the view itself
                Timber.d("else action " + action);
                if (action == MotionEvent.ACTION_UP) onClick(widget, null);
                return true;
            }
        }

        // Returning true for MOVE, CANCEL and other actions without calling the superclass is what
        // keeps the text from scrolling.
        return true;
    }
}
