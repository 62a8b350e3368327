// Stand-in: universal-image-loader's LruMemoryCache (size limit passed through as given), under the obfuscated name the app uses.
package com.a.a.a.b.a;

import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;

public class b_2 extends LruMemoryCache {
	public b_2(int maxSize) {
		super(maxSize);
	}
}
