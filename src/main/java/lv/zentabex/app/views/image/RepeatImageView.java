/*
 * Tiles its drawable horizontally across the view and scrolls the tiles left in an endless loop. A
 * ValueAnimator moves offset linearly from 0 to -1 once per repeatPeriod seconds. On each frame,
 * onDraw shifts the first tile by that fraction of one tile step. The animation restarts on attach
 * and stops on detach.
 */
package lv.zentabex.app.views.image;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import java.util.concurrent.TimeUnit;

import lv.zentabex.app.R;

/**
 * Simple ImageView that repeats it's drawable horizontally to fill the available width
 */
public class RepeatImageView extends AppCompatImageView implements ValueAnimator.AnimatorUpdateListener {
    private final int spacing;
    private final ValueAnimator animator;
    private float offset = 0.0F;

    public RepeatImageView(Context context) {
        this(context, null);
    }

    public RepeatImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RepeatImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RepeatImageView);
        // Spacing is the gap between tiles in pixels (default 0); the period is the scroll period
        // in seconds (default 1).
        spacing = typedArray.getDimensionPixelSize(R.styleable.RepeatImageView_repeatSpacing, 0);
        final int seconds = typedArray.getInteger(R.styleable.RepeatImageView_repeatPeriod, 1);
        // One cycle moves the tiles by exactly one step, so the jump from -1 back to 0 lands on an
        // identical picture.
        animator = ValueAnimator.ofFloat(0.0F, -1.0F);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(TimeUnit.SECONDS.toMillis(seconds));
        animator.addUpdateListener(this);
        typedArray.recycle();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        offset = (float) animation.getAnimatedValue();
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Ending first resets a running animation, so start always begins from offset 0.
        animator.end();
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        animator.cancel();
        animator.end();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        // Uses the drawable's own bounds and never calls super.onDraw, so scale type, image matrix
        // and padding do not apply.
        float width = getDrawable().getBounds().width();
        // Example: a 100px drawable with 20px spacing gives a step of 120. At offset -0.5 the
        // first tile starts at -60, then at 60, 180 and so on, until a tile starts at or past the
        // canvas width.
        float move = width + spacing;
        width = move * offset;
        canvas.translate(width, 0);
        getDrawable().draw(canvas);
        while (width < canvas.getWidth()) {
            width += move;
            // Translations accumulate on the canvas, so each one moves a single step past the
            // previous tile.
            canvas.translate(move, 0);
            getDrawable().draw(canvas);
        }
    }
}
