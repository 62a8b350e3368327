/*
 * Loads an image into an ImageView through the shared ImageLoader, clearing the view first.
 */
package cn.com.belrilio.util;

import android.text.TextUtils;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public final class ImageLoadHelper {

	/**
	 * 封装的图片下载 先清空目标ImageView，URL不为空时再加载图片
	 * 
	 * @param imageUrl 图片地址
	 * @param img 目标ImageView
	 */
	public static void loadImage(String imageUrl, ImageView img, DisplayImageOptions ops) {
		// Clearing first means a view given a null or empty URL ends up blank rather than keeping
		// its previous image.
		img.setImageBitmap(null);
		if (!TextUtils.isEmpty(imageUrl)) {
			ImageLoader.getInstance().displayImage(imageUrl, img, ops);
		}
	}

}
