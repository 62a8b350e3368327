// Stand-in: thin hand-on to universal-image-loader's DisplayImageOptions.Builder, under the obfuscated name the
// app uses. The no-arg toggles follow the builder's own order: a() resetViewBeforeLoading, b() cacheInMemory,
// c() cacheOnDisk, d() considerExifParams; e() = build.
package com.a.a.b;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;

public class e_2 {
	private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

	public e_2 a() {
		builder.resetViewBeforeLoading(true);
		return this;
	}

	public e_2 b() {
		builder.cacheInMemory(true);
		return this;
	}

	public e_2 c() {
		builder.cacheOnDisk(true);
		return this;
	}

	public e_2 d() {
		builder.considerExifParams(true);
		return this;
	}

	public e_2 a(BitmapDisplayer displayer) {
		builder.displayer(displayer);
		return this;
	}

	public e_2 a(com.a.a.b.a.e scaleType) {
		builder.imageScaleType(scaleType.type);
		return this;
	}

	public e_2 a(Bitmap.Config config) {
		builder.bitmapConfig(config);
		return this;
	}

	public d_2 e() {
		return new d_2(builder.build());
	}
}
