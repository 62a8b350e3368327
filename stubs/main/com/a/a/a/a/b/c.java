// Stand-in: universal-image-loader's Md5FileNameGenerator (disk-cache file names), under the obfuscated name the app uses.
package com.a.a.a.a.b;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

public class c extends Md5FileNameGenerator {
}
