/*
 * Holds fixed storage paths under /sdcard/ and creates the application's root folder there on
 * request.
 */
package cn.com.belrilio.util;

import java.io.File;

public final class AppDirectories {
	
	private static String rootPath;

	private static String folderName;

	/**
	 * This path is relative because it omits rootPath, and createAppDirectory does not create it.
	 */
	private static String imageFolderPath;
	static {
		rootPath = "/sdcard/";
		folderName = "gasapp/"; // 将创建一个这样的目录.
		imageFolderPath = folderName + "download/image/";
	}
	
	/**
	 * 创建本地的App目录以存放application data
	 */
	public static void createAppDirectory() {
		String str = rootPath + folderName;
		File folder = new File(str);
		if (!folder.exists()) {
			// mkdir creates only the last path level, so rootPath must already exist.
			folder.mkdir();
		}
	}
	

}
