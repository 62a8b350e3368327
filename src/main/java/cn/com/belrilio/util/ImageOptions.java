/*
 * Lazily builds one shared set of display options for the image loader and returns the same
 * instance on every later call.
 */
package cn.com.belrilio.util;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

public final class ImageOptions {
	
	private static DisplayImageOptions options;
	
	public static DisplayImageOptions getImageOptions() {
		// Options: scale down by integer sample factors, honour EXIF orientation, reset the view
		// before loading, cache on disk, and decode to RGB_565 at two bytes per pixel.
		if (options == null) {
			// @formatter:off
			options = new DisplayImageOptions.Builder()
					.considerExifParams(true)
					.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
					.displayer(new SimpleBitmapDisplayer())
					.resetViewBeforeLoading(true)
					.cacheOnDisk(true)
					.bitmapConfig(Bitmap.Config.RGB_565)
					.build();
			//@formatter:on 
		}
		return options;
	}
}
