/*
 * Rounds the corners of an ImageView's content when roundCornerRadius is set. The image is drawn
 * normally. Then, on a separate layer cleared to transparent, a white rounded rectangle is
 * combined with it in MULTIPLY mode. Inside the rectangle the image stays unchanged; outside it
 * the zero alpha clears the pixels. A radius of 0 gives plain AppCompatImageView drawing.
 */
package lv.zentabex.app.views.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import lv.zentabex.app.R;

public class RoundImageView extends AppCompatImageView {
    private final Paint layerPaint = new Paint();
    private final Paint clipPaint = new Paint();
    private final Rect clipBounds = new Rect();
    private final RectF boundsF = new RectF();
    private final int cornerRadius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attr, int defaultStyle) {
        super(context, attr, defaultStyle);
        TypedArray round = context.obtainStyledAttributes(attr, R.styleable.RoundImageView);
        cornerRadius = round.getDimensionPixelSize(R.styleable.RoundImageView_roundCornerRadius, 0);
        round.recycle();
        if (cornerRadius != 0) {
            clipPaint.setAntiAlias(true);
            clipPaint.setColor(Color.argb(255, 255, 255, 255));
            Paint viewPaint = new Paint();
            viewPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
            layerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
            // The view draws into its own hardware layer, so clearing the corners affects only
            // this view's pixels. viewPaint's SRC_ATOP mode applies when that layer is composited
            // into the parent.
            setLayerType(LAYER_TYPE_HARDWARE, viewPaint);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cornerRadius != 0) {
            // Bounds come from the current clip, so the rounded shape follows the area being
            // drawn.
            canvas.getClipBounds(clipBounds);
            boundsF.set(clipBounds);
            super.onDraw(canvas);
            canvas.saveLayer(boundsF, layerPaint, Canvas.ALL_SAVE_FLAG);
            // Clears the new layer so everything outside the rounded rectangle multiplies to zero
            // alpha.
            canvas.drawARGB(0, 0, 0, 0);
            canvas.drawRoundRect(boundsF, cornerRadius, cornerRadius, clipPaint);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
