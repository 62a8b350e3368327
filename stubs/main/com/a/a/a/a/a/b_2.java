// Stand-in: universal-image-loader's UnlimitedDiskCache (a disk cache in the given folder), under the obfuscated name the app uses.
package com.a.a.a.a.a;

import java.io.File;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;

public class b_2 extends UnlimitedDiskCache {
	public b_2(File cacheDir) {
		super(cacheDir);
	}
}
