package cn.com.belrilio.util;

import android.graphics.Bitmap;

import com.a.a.b.d_2;
import com.a.a.b.e_2;

public final class ImageOptions {
	
	private static d_2 options;
	
	public static d_2 getImageOptions() {
		if (options == null) {
			// @formatter:off
			options = new e_2()
					.d()
					.a(com.a.a.b.a.e.IN_SAMPLE_INT)
					.a(new com.a.a.b.c.b_2())
					.a()
					.c()
					.a(Bitmap.Config.RGB_565)
					.e();
			//@formatter:on 
		}
		return options;
	}
}
