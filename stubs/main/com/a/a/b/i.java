// Stand-in: thin hand-on to universal-image-loader's ImageLoaderConfiguration.Builder, under the obfuscated name
// the app uses. The no-arg members follow the builder's own order: a() denyCacheImageMultipleSizesInMemory,
// b() enableLogging and c() writeDebugLogs (both writeDebugLogs in 1.9.5); d() = build.
package com.a.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class i {
	private final ImageLoaderConfiguration.Builder builder;

	public i(Context context) {
		builder = new ImageLoaderConfiguration.Builder(context);
	}

	public i a(d_2 options) {
		builder.defaultDisplayImageOptions(options.options);
		return this;
	}

	public i a() {
		builder.denyCacheImageMultipleSizesInMemory();
		return this;
	}

	public i a(int maxWidth, int maxHeight) {
		builder.memoryCacheExtraOptions(maxWidth, maxHeight);
		return this;
	}

	public i b() {
		builder.writeDebugLogs();
		return this;
	}

	public i c() {
		builder.writeDebugLogs();
		return this;
	}

	public i a(FileNameGenerator generator) {
		builder.diskCacheFileNameGenerator(generator);
		return this;
	}

	public i a(MemoryCache memoryCache) {
		builder.memoryCache(memoryCache);
		return this;
	}

	public i a(com.a.a.b.a.h order) {
		builder.tasksProcessingOrder(order.type);
		return this;
	}

	public i a(DiskCache diskCache) {
		builder.diskCache(diskCache);
		return this;
	}

	public ImageLoaderConfiguration d() {
		return builder.build();
	}
}
