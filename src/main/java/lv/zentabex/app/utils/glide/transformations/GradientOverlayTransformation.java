/*
 * Glide transformation that draws a vertical linear gradient over an image, from the start color
 * at the top edge to the end color at the bottom. The image is drawn first and the gradient
 * rectangle on top, so translucent colors tint it and opaque ones cover it. The two colors drive
 * equality, hashing and the disk cache key.
 */
package lv.zentabex.app.utils.glide.transformations;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class GradientOverlayTransformation extends BitmapTransformation {

	private static final byte[] idBytes = "lv.zentabex.app.utils.glide.transformations.GradientOverlayTransformation".getBytes(Key.CHARSET);

	private final int startColor;
	private final int endColor;

	public GradientOverlayTransformation(@ColorInt int startColor, @ColorInt int endColor) {
		this.startColor = startColor;
		this.endColor = endColor;
	}

	@Override
	public boolean equals(Object o) {
		if(o instanceof GradientOverlayTransformation) {
			GradientOverlayTransformation transformation = (GradientOverlayTransformation)o;
			return transformation.startColor == startColor &&
					transformation.endColor == endColor;
		}

		return false;
	}

	@Override
	public int hashCode() {
		return -905060204 + startColor * endColor;
	}

	@Override
	protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap source, int toWidth, int fullHeight) {
		// ARGB_8888 is used whatever the source config, so the output always has an alpha channel
		// and full color depth.
		Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(),
				Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(result);

		// Set Source Image First
		canvas.drawBitmap(source, 0, 0, null);

		// x stays 0 while y runs from 0 to the image height, which makes the gradient purely
		// vertical; CLAMP only matters outside that range, and the drawn rectangle never leaves
		// it.
		LinearGradient gradient = new LinearGradient(
				0,
				0,
				0,
				source.getHeight(),
				startColor,
				endColor,
				Shader.TileMode.CLAMP);

		// Dithering reduces visible banding in smooth gradients.
		Paint paint = new Paint(Paint.DITHER_FLAG);
		paint.setShader(gradient);

		RectF bounds = new RectF(0, 0, source.getWidth(), source.getHeight());

		// The rectangle covers the whole bitmap, so every pixel gets the gradient.
		canvas.drawRect(bounds, paint);

		return result;
	}

	@Override
	public void updateDiskCacheKey(MessageDigest messageDigest) {
		messageDigest.update(idBytes);
		// Eight bytes after the class id: start color, then end color.
		messageDigest.update(
				ByteBuffer.allocate(8)
						.putInt(startColor)
						.putInt(endColor)
						.array());
	}
}
