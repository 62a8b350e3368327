// Stand-in: thin hand-on to universal-image-loader's ImageLoader, under the obfuscated name the app uses
// (a() = getInstance, a(configuration) = init, a(url, view, options) = displayImage).
package com.a.a.b;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class f_2 {
	private static f_2 instance;
	private final ImageLoader loader = ImageLoader.getInstance();

	public static synchronized f_2 a() {
		if (instance == null) {
			instance = new f_2();
		}
		return instance;
	}

	public void a(ImageLoaderConfiguration configuration) {
		loader.init(configuration);
	}

	public void a(String uri, ImageView imageView, d_2 options) {
		loader.displayImage(uri, imageView, options.options);
	}
}
