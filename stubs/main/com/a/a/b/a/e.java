// Stand-in: universal-image-loader's ImageScaleType under the obfuscated name the app uses; each value names the real one.
package com.a.a.b.a;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public enum e {
	IN_SAMPLE_INT(ImageScaleType.IN_SAMPLE_INT);

	public final ImageScaleType type;

	e(ImageScaleType type) {
		this.type = type;
	}
}
