/*
 * Downloads the new APK on a background thread into a download folder on external storage, using
 * the UpdateDialog reached through its click listener. It writes progress straight into the
 * dialog's counters and posts codes to the dialog's handler: 1 after each chunk, 2 when the byte
 * count matches the reported length, and 3 on a non-200 reply or any exception. The cancelled flag
 * is checked between chunks, so setting it stops the loop before the next read.
 */
package cn.com.belrilio.gasapp;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import cn.com.belrilio.util.ErrorLog;

final class DownloadThread extends Thread {
	final DownloadClickListener clickListener;

	DownloadThread(DownloadClickListener clickListener) {
		this.clickListener = clickListener;
	}
	
	public final void run() {
		UpdateDialog dialog = clickListener.dialog; 
		dialog.cancelled = false;

		String dirName = Environment.getExternalStorageDirectory() + File.separator + "download";
		File dir = new File(dirName);
		if (!dir.exists())
			dir.mkdir();
		//取得当前版本信息

		PackageManager pManager = dialog.context.getPackageManager();
		String version = null;
		try {
			PackageInfo pi = pManager.getPackageInfo(dialog.context.getPackageName(), 0);
			version = pi.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// The file name joins the latest version and the current millisecond time, so version 2.1
		// at time 123456 gives Gas_2.1_123456.apk.
		dialog.apkPath = dirName + File.separator + "Gas_" + dialog.latestVersion + "_" + System.currentTimeMillis() + ".apk";
		FileOutputStream fos = null;
		HttpURLConnection conn = null;
		InputStream is = null;
		try {
			fos = new FileOutputStream(dialog.apkPath);
			conn = (HttpURLConnection) new URL(dialog.downloadUrl).openConnection();
			conn.setRequestMethod("GET");
			// Only the connect step is bounded, at 50 seconds; no read timeout is set, so a
			// stalled read holds this thread.
			conn.setConnectTimeout(50000);
			conn.setDoInput(true);
			conn.connect();
			is = conn.getInputStream();
			if (conn.getResponseCode() != 200) {
				dialog.handler.sendEmptyMessage(3);
				return;
			}

			// getContentLength returns -1 when the server sends no length; in that case the
			// equality check below never holds and no completion message is sent.
			dialog.totalSize = conn.getContentLength();
			byte[] buf = new byte[10240];
			// Each pass reads up to 10240 bytes, adds the count to downloadedSize, and flushes
			// before posting code 1, so the handler's percentage reflects bytes already written.
			while (!dialog.cancelled) {
				int len = is.read(buf, 0, buf.length);
				if (len == -1)
					break;
				dialog.downloadedSize += len;
				fos.write(buf, 0, len);
				fos.flush();
				dialog.handler.sendEmptyMessage(1);
			}
			is.close();
			conn.disconnect();
			fos.close();
			//download finished
			if (dialog.totalSize == dialog.downloadedSize) {
				dialog.handler.sendEmptyMessage(2);
			}

		} catch (Exception e) {
			ErrorLog.logError("startDown", e);
			dialog.handler.sendEmptyMessage(3);
		} finally {
			// The streams are closed here as well so they are released on the early return and on
			// exceptions; close errors are ignored.
			try {
				if (is != null)
					is.close();
			} catch (Exception e) {
			}
			if (conn != null)
				conn.disconnect();
			try {
				if (fos != null)
					fos.close();
			} catch (Exception e) {
			}
		}
	}
}
