/*
 * ImageView drawn with smoothing on. It renders into a hardware layer whose paint enables
 * anti-aliasing, bitmap filtering and dithering, and it adds the anti-alias flag to every paint
 * used for its content.
 */
package lv.zentabex.app.views.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SmoothImageView extends AppCompatImageView {

    public SmoothImageView(Context context) {
        this(context, null);
    }

    public SmoothImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmoothImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);

        setLayerType(LAYER_TYPE_HARDWARE, paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // PaintFlagsDrawFilter clears its first flags, then sets its second, so passing
        // ANTI_ALIAS_FLAG for both leaves the flag set.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(Paint.ANTI_ALIAS_FLAG, Paint.ANTI_ALIAS_FLAG));
        super.onDraw(canvas);
    }
}
