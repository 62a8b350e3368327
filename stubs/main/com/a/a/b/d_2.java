// Stand-in: thin hand-on to universal-image-loader's DisplayImageOptions, under the obfuscated name the app uses
// (made by e_2.e(); holds the real options).
package com.a.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class d_2 {
	final DisplayImageOptions options;

	d_2(DisplayImageOptions options) {
		this.options = options;
	}
}
