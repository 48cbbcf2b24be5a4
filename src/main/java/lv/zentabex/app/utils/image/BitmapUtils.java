/*
 * Stateless helpers: one checks an image's pixel size from a content uri without decoding its
 * pixels, one crops a bitmap to a centred circle, and one draws blurred text on a transparent
 * bitmap. The two drawing helpers return new ARGB_8888 bitmaps.
 */
package lv.zentabex.app.utils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Small bitmap helpers.
 */
public class BitmapUtils {
    private static final int BLURRED_TEXT_COLOR = 0xFF626466;

    /**
     * Reads only the image's bounds. True when it is at least minWidth by minHeight.
     */
    public static boolean validateResolution(Context context, Uri uri, int minWidth, int minHeight) throws FileNotFoundException {
        InputStream stream = context.getContentResolver().openInputStream(uri);
        if (stream == null) {
            throw new FileNotFoundException("No stream for " + uri);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With this flag the decoder fills only outWidth and outHeight and returns no bitmap, so a
        // large image costs no pixel memory.
        options.inJustDecodeBounds = true;
        try {
            BitmapFactory.decodeStream(stream, null, options);
        } finally {
            try {
                stream.close();
            } catch (IOException ignored) {
            }
        }
        // When decoding fails, the out sizes are -1, so the check fails for any positive minimum.
        return options.outWidth >= minWidth && options.outHeight >= minHeight;
    }

    /**
     * A new bitmap with the largest centred circle of the given one; the corners are transparent.
     */
    public static Bitmap getCircularBitmap(Bitmap bitmap) {
        // A 300x200 bitmap gives size 200, left 50 and top 0, which cuts out the middle 200x200
        // square.
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        canvas.drawOval(new RectF(0, 0, size, size), paint);
        // SRC_IN keeps the bitmap only where the oval was drawn, so the oval must be drawn first,
        // and the corners stay transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        int left = (bitmap.getWidth() - size) / 2;
        int top = (bitmap.getHeight() - size) / 2;
        canvas.drawBitmap(bitmap, new Rect(left, top, left + size, top + size), new Rect(0, 0, size, size), paint);
        return output;
    }

    /**
     * The text drawn blurred, so it can't be read, on a transparent width by height bitmap, centred
     * and sized to the height.
     */
    public static Bitmap getBlurredText(Context context, String text, int width, int height) {
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(BLURRED_TEXT_COLOR);
        paint.setTextSize(height * 0.8f);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setMaskFilter(new BlurMaskFilter(height / 4f, BlurMaskFilter.Blur.NORMAL));

        // Ascent is negative, so subtracting the mean of descent and ascent moves the baseline
        // down until the glyphs centre on the middle. Height 40 gives 32 px text with a 10 px
        // blur.
        float baseline = height / 2f - (paint.descent() + paint.ascent()) / 2f;
        canvas.drawText(text, width / 2f, baseline, paint);
        return output;
    }
}
