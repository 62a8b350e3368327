package cn.com.belrilio.util;

import android.text.TextUtils;
import android.widget.ImageView;

import com.a.a.b.d_2;
import com.a.a.b.f_2;

public final class ImageLoadHelper {

	/**
	 * 封装的图片下载 先清空目标ImageView，URL不为空时再加载图片
	 * 
	 * @param imageUrl 图片地址
	 * @param img 目标ImageView
	 */
	public static void loadImage(String imageUrl, ImageView img, d_2 ops) {
		img.setImageBitmap(null);
		if (!TextUtils.isEmpty(imageUrl)) {
			f_2.a().a(imageUrl, img, ops);
		}
	}

}
