/*
 * Configures the app-wide Glide instance: the preferred decode format, the bitmap pool and disk
 * cache sizes, and the loading of URLs through the app's shared OkHttp client.
 */
package lv.zentabex.app.utils.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

import java.io.InputStream;

import lv.zentabex.app.App;

import okhttp3.OkHttpClient;

@GlideModule
public final class MyAppGlideModule extends AppGlideModule
{
	@Override
	public void applyOptions(Context context, GlideBuilder builder)
	{
		// 100 MiB (104,857,600 bytes) for the disk cache in the app's internal cache directory.
		long diskCacheSize = 100L * 1024 * 1024;
		// RGB_565 uses 2 bytes per pixel instead of 4. The pool gets the smaller of 10 MiB and a
		// third of one eighth of the max heap: with a 256 MiB heap, 32 MiB / 3 ≈ 10.7 MiB, so the
		// 10 MiB cap applies.
		builder
				.setDefaultRequestOptions(RequestOptions.formatOf(DecodeFormat.PREFER_RGB_565))
				.setBitmapPool(new LruBitmapPool(
						(int)Math.min(10 * 1024 * 1024, 0.333 * (Runtime.getRuntime().maxMemory() / 8))
				))
				.setDiskCache(new InternalCacheDiskCacheFactory(context, diskCacheSize));
	}

	@Override
	public void registerComponents(Context context, Glide glide, Registry registry)
	{
		super.registerComponents(context, glide, registry);

		// newBuilder starts from the shared client's settings, and the built copy replaces Glide's
		// default URL loader.
		OkHttpClient.Builder builder = App.getInstance().getComponent().getOkHttpClient().newBuilder();

		registry.replace(GlideUrl.class, InputStream.class,
				new OkHttpUrlLoader.Factory(builder.build()));
	}
}
