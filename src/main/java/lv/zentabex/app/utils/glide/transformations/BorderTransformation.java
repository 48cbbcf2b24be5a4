/*
 * Glide bitmap transformation that pads an image with a solid border of a given width and color.
 * equals and updateDiskCacheKey compare and encode those same two values, so cached results are
 * reused only for matching settings.
 */
package lv.zentabex.app.utils.glide.transformations;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class BorderTransformation extends BitmapTransformation
{
	private static final byte[] idBytes = "lv.zentabex.app.utils.glide.transformations.BorderTransformation".getBytes(Key.CHARSET);

	private final int borderWidth, borderColor;

	public BorderTransformation(int width, @ColorInt int color) {
		borderWidth = width;
		borderColor = color;
	}

	@Override
	public boolean equals(Object o) {
		if(o instanceof BorderTransformation) {
			BorderTransformation transformation = (BorderTransformation)o;
			return transformation.borderWidth == borderWidth &&
					transformation.borderColor == borderColor;
		}

		return false;
	}

	@Override
	public int hashCode() {
		return 85020554 + borderWidth * borderColor;
	}

	@Override
	protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
		// The output grows by twice the border width on each axis; a 100x50 image with width 4
		// becomes 108x58. outWidth and outHeight are ignored.
		Bitmap borderedBitmap = Bitmap.createBitmap(
				toTransform.getWidth() + 2 * borderWidth,
				toTransform.getHeight() + 2 * borderWidth,
				toTransform.getConfig());
		Canvas canvas = new Canvas(borderedBitmap);
		// Fills the whole canvas with the border color, then draws the source inset by the width,
		// so only the margin shows that color.
		canvas.drawColor(borderColor);
		canvas.drawBitmap(toTransform, borderWidth, borderWidth, null);
		return borderedBitmap;
	}

	@Override
	public void updateDiskCacheKey(MessageDigest messageDigest) {
		messageDigest.update(idBytes);
		// Eight bytes after the class id: width, then color, as big-endian ints.
		messageDigest.update(ByteBuffer.allocate(8)
				.putInt(borderWidth)
				.putInt(borderColor)
				.array());
	}
}
