// Stand-in for PhotoView 2.x's PhotoView (com.github.chrisbanes.photoview; only 1.x is served): an
// ImageView that shows its image fitted to the view (no zoom), reports taps on the image and
// where the image lies in the view.
package com.github.chrisbanes.photoview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private final GestureDetector tapDetector;
    private OnPhotoTapListener onPhotoTapListener;
    private OnMatrixChangedListener onMatrixChangedListener;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Unlike PhotoView, which keeps its own matrix for pinch, double-tap and fling zoom, this
        // stub leaves the fit to ImageView's FIT_CENTER, so the rectangle from getDisplayRect
        // moves only when the image or the layout changes.
        setScaleType(ScaleType.FIT_CENTER);
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return onPhotoTapListener != null;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                RectF rect = getDisplayRect();
                if (onPhotoTapListener == null || rect == null || !rect.contains(e.getX(), e.getY())) {
                    return false;
                }
                onPhotoTapListener.onPhotoTap(PhotoView.this, (e.getX() - rect.left) / rect.width(),
                        (e.getY() - rect.top) / rect.height());
                return true;
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        onPhotoTapListener = listener;
    }

    public void setOnMatrixChangeListener(OnMatrixChangedListener listener) {
        onMatrixChangedListener = listener;
    }

    /**
     * The image's rectangle in this view's coordinates, or null while there is no image.
     */
    public RectF getDisplayRect() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getImageMatrix().mapRect(rect);
        rect.offset(getPaddingLeft(), getPaddingTop());
        return rect;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        reportDisplayRect();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            reportDisplayRect();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return tapDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    private void reportDisplayRect() {
        if (onMatrixChangedListener == null) {
            return;
        }
        RectF rect = getDisplayRect();
        if (rect != null) {
            onMatrixChangedListener.onMatrixChanged(rect);
        }
    }
}
