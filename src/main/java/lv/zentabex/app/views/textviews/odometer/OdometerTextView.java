package lv.zentabex.app.views.textviews.odometer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.common.primitives.Ints;

/**
 * A text view whose text starts with a count, e.g. "12 likes". When the count changes, it can run
 * from the old count to the new one while the rest of the text stays.
 */
public class OdometerTextView extends AppCompatTextView {
    private static final long DURATION = 300;

    /**
     * The count last set, or null when the text had none.
     */
    private Integer count;
    private ValueAnimator animator;

    public OdometerTextView(Context context) {
        super(context);
    }

    public OdometerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OdometerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The first digits characters of text are the count. With animate, a change from the count
     * set before runs through the counts between; otherwise, or when either count is not a
     * number, the text is set at once.
     */
    public void setText(CharSequence text, int digits, boolean animate) {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }

        Integer newCount = Ints.tryParse(text.subSequence(0, digits).toString());
        Integer oldCount = count;
        count = newCount;

        if (!animate || oldCount == null || newCount == null || oldCount.equals(newCount)) {
            setText(text);
            return;
        }

        final CharSequence rest = text.subSequence(digits, text.length());
        animator = ValueAnimator.ofInt(oldCount, newCount);
        animator.setDuration(DURATION);
        animator.addUpdateListener(animation -> {
            // The last frame sets the full text exactly as given.
            if (animation.getAnimatedFraction() >= 1f) {
                setText(text);
            } else {
                setText(String.valueOf(animation.getAnimatedValue()) + rest);
            }
        });
        animator.start();
    }
}
