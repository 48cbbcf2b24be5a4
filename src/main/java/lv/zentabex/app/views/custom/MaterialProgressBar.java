/*
 * Draws a horizontal bar that shows no real progress: the primary and secondary values are both
 * animated from 0 to 1000 in an endless loop. The stock horizontal progress drawable is recolored
 * with flat shapes in two colors read from XML. setIndeterminate starts the animator, detaching
 * from the window cancels it, and attaching again restarts it. Showing the bar is delayed by half
 * a second, so brief waits never display it.
 */
package lv.zentabex.app.views.custom;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ProgressBar;

import lv.zentabex.app.R;

public class MaterialProgressBar extends ProgressBar {

    private Animator animator = null;
    private Handler handler = new Handler();
    /**
     * Milliseconds for one sweep of both values; falls back to the platform's medium animation
     * time when progressDuration is not set.
     */
    private final int duration;

    public MaterialProgressBar(Context context) {
        this(context, null, -1);
    }

    public MaterialProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public MaterialProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        int primaryProgressColor;
        int secondaryProgressColor;

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaterialProgressBar, defStyleAttr, 0);
        try {
            // A missing color attribute yields 0, which is fully transparent.
            primaryProgressColor = a.getColor(R.styleable.MaterialProgressBar_progressPrimaryColor, 0);
            secondaryProgressColor = a.getColor(R.styleable.MaterialProgressBar_progressSecondaryColor, 0);
            duration = a.getInteger(R.styleable.MaterialProgressBar_progressDuration,
                    context.getResources().getInteger(android.R.integer.config_mediumAnimTime)
            );
        } finally {
            a.recycle();
        }

        setProgressDrawable(context.getResources().getDrawable(android.R.drawable.progress_horizontal));
        applyColors(primaryProgressColor, secondaryProgressColor);
        // A max of 1000 matches the animators' 0 to 1000 range, so a value of 500 clips a layer at
        // half width.
        setMax(1000);

        // The base call puts the bar in determinate mode, where the clipped layers are drawn; the
        // overriding call after it starts the animation.
        super.setIndeterminate(false);
        setIndeterminate(true);
    }

    private ClipDrawable createClipDrawable(int color) {
        final ShapeDrawable shapeDrawable = createShapeDrawable(color);

        // ProgressBar sets this clip's level from the current value, revealing the shape from the
        // start edge in proportion to it.
        return new ClipDrawable(shapeDrawable, Gravity.START, ClipDrawable.HORIZONTAL);
    }

    private Animator createAnimator() {
        final AnimatorSet animatorSet = new AnimatorSet();

        final ObjectAnimator secondaryProgressAnimator = createProgressAnimator("secondaryProgress",
                new DecelerateInterpolator());
        final ObjectAnimator progressAnimator = createProgressAnimator("progress",
                new AccelerateInterpolator());

        // The two values ease differently and so drift apart: with a 1000 ms duration, at 500 ms
        // the decelerating secondary value is at 750 while the accelerating primary is at 250.
        animatorSet.playTogether(secondaryProgressAnimator, progressAnimator);
        animatorSet.setDuration(duration);

        return animatorSet;
    }

    private void applyColors(int primaryProgressColor,
                             int secondaryProgressColor) {

        final LayerDrawable ld = (LayerDrawable) getProgressDrawable();

        if (ld == null) {
            return;
        }
        // mutate keeps these color changes from reaching other drawables that share the stock
        // drawable's state; the background layer also takes the primary color.
        ld.mutate();

        final ShapeDrawable backgroundDrawable = createShapeDrawable(primaryProgressColor);
        ld.setDrawableByLayerId(android.R.id.background, backgroundDrawable);

        final ClipDrawable primaryClipDrawable = createClipDrawable(primaryProgressColor);
        ld.setDrawableByLayerId(android.R.id.progress, primaryClipDrawable);

        final ClipDrawable secondaryClipDrawable = createClipDrawable(secondaryProgressColor);
        ld.setDrawableByLayerId(android.R.id.secondaryProgress, secondaryClipDrawable);
    }

    private ShapeDrawable createShapeDrawable(int color) {
        final ShapeDrawable shapeDrawable = new ShapeDrawable();

        setShapeColor(shapeDrawable, color);

        return shapeDrawable;
    }

    private ObjectAnimator createProgressAnimator(String propertyname, Interpolator interpolator) {
        final ObjectAnimator a = ObjectAnimator.ofInt(this, propertyname, 0, 1000);
        a.setInterpolator(interpolator);
        a.setDuration(duration);
        a.setRepeatMode(ValueAnimator.RESTART);
        a.setRepeatCount(ValueAnimator.INFINITE);

        return a;
    }

    private boolean isAnimatorStarted() {
        return animator != null && animator.isStarted();
    }

    private void setShapeColor(ShapeDrawable shapeDrawable, int color) {
        final Paint paint = shapeDrawable.getPaint();
        paint.setColor(color);
    }

    @Override
    public synchronized void setIndeterminate(boolean indeterminate) {
        // The argument is never read. Any call starts the animation unless one is already running.
        // During the base constructor the fields are not yet assigned, so nothing starts then.
        if (handler == null || isAnimatorStarted()) {
            // Do not re-create animation if already running
            return;
        }

        animator = createAnimator();
        animator.setTarget(this);
        animator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the animator that onDetachedFromWindow cancelled instead of building a new one.
        if (animator != null && !isAnimatorStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    private Runnable pendingShow;
    @Override
    public void setVisibility(int visibility) {
        // A show still waiting is dropped first, so hiding within the 500 ms window keeps the bar
        // hidden and repeated VISIBLE calls restart the delay.
        if (pendingShow != null) {
            handler.removeCallbacks(pendingShow);
        }
        if (visibility == VISIBLE) {
            pendingShow = new Runnable() {
                @Override
                public void run() {
                    MaterialProgressBar.super.setVisibility(VISIBLE);
                }
            };
            handler.postDelayed(pendingShow, 500L);
        } else {
            super.setVisibility(visibility);
        }
    }
}
