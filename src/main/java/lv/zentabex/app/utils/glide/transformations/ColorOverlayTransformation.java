/*
 * Glide transformation that recolors an image by painting one ARGB color over its visible pixels.
 * That color is the only setting, and it drives equality, hashing and the disk cache key.
 */
package lv.zentabex.app.utils.glide.transformations;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class ColorOverlayTransformation extends BitmapTransformation {

	private static final byte[] idBytes = "lv.zentabex.app.utils.glide.transformations.ColorOverlayTransformation".getBytes(Key.CHARSET);

	private final int color;

	public ColorOverlayTransformation(@ColorInt int color) {
		this.color = color;
	}

	/**
	 * Replaces the color's alpha channel with the given alpha (0 to 255) and keeps its red, green
	 * and blue parts.
	 */
	public ColorOverlayTransformation(@ColorInt int color, int alpha) {
		super();
		this.color = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ColorOverlayTransformation && ((ColorOverlayTransformation)o).color == color;
	}

	@Override
	protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap source, int toWidth, int fullHeigth) {
		// The output keeps the source's size and config; the target dimensions are not used.
		Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(),
				source.getConfig());
		Canvas canvas = new Canvas(result);

		Paint paint = new Paint();
		paint.setAntiAlias(true);
		// SRC_ATOP paints the color only where the source has pixels and keeps the source alpha,
		// so transparent areas stay transparent and a partly transparent color blends with the
		// image.
		paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
		canvas.drawBitmap(source, 0, 0, paint);

		return result;
	}

	@Override
	public int hashCode() {
		return -88587957 + color;
	}

	@Override
	public void updateDiskCacheKey(MessageDigest messageDigest) {
		messageDigest.update(idBytes);
		// Four bytes of the color, after the class id.
		messageDigest.update(
				ByteBuffer.allocate(4)
						.putInt(color)
						.array());
	}
}
