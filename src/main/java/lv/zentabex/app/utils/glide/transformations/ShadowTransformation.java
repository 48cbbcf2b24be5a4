/*
 * Glide transformation that gives an image a blurred drop shadow while keeping the source's size.
 * transform shrinks the image to leave room for the offset. It then builds an alpha mask of where
 * a shifted copy shows outside the original, blurs and colors that mask, and draws the shrunken
 * image on top. The four settings drive equality, hashing and the disk cache key.
 */
package lv.zentabex.app.utils.glide.transformations;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class ShadowTransformation extends BitmapTransformation
{
	private static final byte[] idBytes = "lv.zentabex.app.utils.glide.transformations.ShadowTransformation".getBytes(Key.CHARSET);

	private final int shadowColor;
	private final int blurRadius;
	private final int offsetX;
	private final int offsetY;

	/** Glide shadow effect. Default shadow color is black, blur radius is 3, and both offsets are 3. */
	public ShadowTransformation() {
		shadowColor = 0xff000000;
		blurRadius = 3;
		offsetX = 3;
		offsetY = 3;
	}
	/** Glide shadow effect with custom shadow color and blur radius. Moved 3px down right by default. */
	public ShadowTransformation(@ColorInt int shadowColor, int blurRadius) {
		this.shadowColor = shadowColor;
		this.blurRadius = blurRadius;
		this.offsetX = 3;
		this.offsetY = 3;
	}
	/** Glide shadow effect with custom shadow color, blur radius, and offsets. */
	public ShadowTransformation(@ColorInt int shadowColor, int blurRadius, int offsetX, int offsetY) {
		this.shadowColor = shadowColor;
		this.blurRadius = blurRadius;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
	}

	@Override
	public boolean equals(Object o) {
		if(o instanceof ShadowTransformation) {
			ShadowTransformation transformation = (ShadowTransformation)o;
			return transformation.shadowColor == shadowColor
					&& transformation.blurRadius == blurRadius
					&& transformation.offsetX == offsetX
					&& transformation.offsetY == offsetY;
		}

		return false;
	}

	@Override
	public int hashCode() {
		return 1249089918 + shadowColor * (blurRadius + offsetX + offsetY);
	}

	@Override
	protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap source, int toWidth, int fullHeight) {
		Bitmap alphaBitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ALPHA_8);

		Matrix matrix = new Matrix();
		// Fits the source into a box smaller by the offsets, keeping its aspect ratio and
		// centering it; a 100x100 image with offsets 3 and 3 is scaled to 97x97 at the origin.
		matrix.setRectToRect(new RectF(0, 0, source.getWidth(), source.getHeight()), new RectF(0, 0, source.getWidth() - offsetX, source.getHeight() - offsetY), Matrix.ScaleToFit.CENTER);
		Matrix offsetMatrix = new Matrix(matrix);
		// The same fitted image moved by the offsets, which marks where the shadow falls.
		offsetMatrix.postTranslate(offsetX, offsetY);

		Canvas alphaCanvas = new Canvas(alphaBitmap);

		Paint tmpPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

		alphaCanvas.drawBitmap(source, matrix, tmpPaint);
		// SRC_OUT keeps the shifted copy only where the first draw left nothing, so the mask holds
		// just the part of the shadow not hidden behind the image.
		tmpPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
		alphaCanvas.drawBitmap(source, offsetMatrix, tmpPaint);

		BlurMaskFilter blurFilter = new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL);
		// reset drops the SRC_OUT mode before the paint is reused to draw the mask in the shadow
		// color.
		tmpPaint.reset();
		tmpPaint.setAntiAlias(true);
		tmpPaint.setColor(shadowColor);
		tmpPaint.setMaskFilter(blurFilter);
		tmpPaint.setFilterBitmap(true);

		Bitmap blurred = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(blurred);

		// Drawing an ALPHA_8 bitmap with this paint fills its shape with the paint color, softened
		// by the blur mask filter.
		canvas.drawBitmap(alphaBitmap, 0, 0, tmpPaint);
		// The fitted source is drawn last so it sits above its own shadow.
		canvas.drawBitmap(source, matrix, null);

		// The mask is only an intermediate step and is released right away.
		alphaBitmap.recycle();

		return blurred;
	}

	@Override
	public void updateDiskCacheKey(MessageDigest messageDigest) {
		messageDigest.update(idBytes);
		// Sixteen bytes after the class id: color, blur radius, x offset and y offset.
		messageDigest.update(
				ByteBuffer.allocate(16)
						.putInt(shadowColor)
						.putInt(blurRadius)
						.putInt(offsetX)
						.putInt(offsetY)
						.array());
	}
}
