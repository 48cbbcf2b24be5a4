/*
 * Glide transformation that repeats a small image in a grid. The number of tiles per axis is
 * either fixed or derived from the requested target size, and that count drives equality, hashing
 * and the disk cache key.
 */
package lv.zentabex.app.utils.glide.transformations;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Creates tiled pattern out of small image by repeating it horizontally and vertically.
 */
public class PatternTransformation extends BitmapTransformation {

	private static final byte[] idBytes = "lv.zentabex.app.utils.glide.transformations.PatternTransformation".getBytes(Key.CHARSET);

	/**
	 * A positive value fixes the tiles per axis; zero or a negative value makes transform derive
	 * the counts from the target size.
	 */
	private final int tileCount;

	/**
	 * Creates tiled pattern, repeated up and down X times.
	 * @param count XY tile count
	 */
	public PatternTransformation(int count) {
		super();
		this.tileCount = count;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof PatternTransformation && ((PatternTransformation)o).tileCount == tileCount;
	}

	@Override
	public int hashCode() {
		return -818758620 + tileCount;
	}

	@Override
	protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap source, int toWidth, int toHeight) {
		// Rounds up so the tiles cover the target: a target width of 250 with a 100-pixel tile
		// gives ceil(2.5) = 3 columns, 300 pixels wide.
		int countWidth = tileCount > 0 ? tileCount : (int) Math.round(Math.ceil((float) toWidth / source.getWidth()));
		int countHeight = tileCount > 0 ? tileCount : (int) Math.round(Math.ceil((float) toHeight / source.getHeight()));
		// Only whole tiles are drawn, so the result can be larger than the target; a fixed count
		// of 4 with a 32x32 tile gives 128x128.
		Bitmap result = Bitmap.createBitmap(source.getWidth() * countWidth, source.getHeight() * countHeight, source.getConfig());
		Canvas canvas = new Canvas(result);
		// Each tile goes at its column and row times the tile size, so the tiles meet edge to edge
		// without gaps.
		for (int i=0; i<countWidth; i++)
			for (int j=0; j<countHeight; j++)
				canvas.drawBitmap(source, source.getWidth() * i, source.getHeight() * j, null);
		return result;
	}

	@Override
	public void updateDiskCacheKey(MessageDigest messageDigest) {
		messageDigest.update(idBytes);
		messageDigest.update(
				ByteBuffer.allocate(4)
						.putInt(tileCount)
						.array());
	}
}
