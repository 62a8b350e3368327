/*
 * Downloads the update package with an HTTP GET into a download folder on external storage and
 * reports to UpdateDownloader's shared handler. It sends what 1 after each chunk, 2 with the
 * context once the byte count equals the content length, and 3 on a non-200 status or any
 * exception. The path, byte counters and stop flag live in UpdateDownloader's static fields, which
 * DownloadHandler reads.
 */
package cn.com.belrilio.gasapp;

import android.content.Context;
import android.os.Environment;

import cn.com.belrilio.util.ErrorLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

final class DownloadThread2 extends Thread {

	
	private final Context context;
	private final String url;
	private final String versionCode;
	final UpdateDialogClickListener owner;
	
	DownloadThread2(final UpdateDialogClickListener owner,
			final Context context, final String url, final String versionCode){
		super();
		this.owner = owner;
		this.context = context;
		this.url = url;
		this.versionCode = versionCode;
	}
	
		public final void run() {
			// Cleared at start so the copy loop runs; once set true, the loop ends at its next
			// check.
			UpdateDownloader.stopped = false;
			String downloadPath = Environment.getExternalStorageDirectory()
					+ File.separator + "download";
			File assetDir = new File(downloadPath);
			if (!assetDir.exists()) {
				assetDir.mkdir();
			}
			long timeSuffix;
			timeSuffix = System.currentTimeMillis();

			// The name joins the version code and the current millis, so each attempt writes a new
			// file, and InstallClickListener later opens this path.
			UpdateDownloader.apkPath = downloadPath
					+ File.separator
					+ "Gas_"
					+ this.versionCode
					+ "_"
					+ String.valueOf(timeSuffix) + ".apk";
			FileOutputStream fos = null;
			HttpURLConnection updateConnection = null;
			try {
				fos = new FileOutputStream(
						UpdateDownloader.apkPath);
				URL updateUrl = new URL(this.url);

				updateConnection = (HttpURLConnection) updateUrl
						.openConnection();
				updateConnection.setRequestMethod("GET");
				updateConnection.setConnectTimeout(50000);
				updateConnection.setDoInput(true);
				updateConnection.connect();
				InputStream downloadInputStream = updateConnection.getInputStream();
				int code = updateConnection.getResponseCode();
				// A non-200 status posts what 3 and returns; the finally block still disconnects
				// and closes the file.
				if (code != 200) {
					UpdateDownloader.downloadHandler.sendEmptyMessage(3);
					return;
				}
				UpdateDownloader.totalBytes = updateConnection
						.getContentLength();
				byte[] bArr = new byte[10240];
				int len = 0;
				UpdateDownloader.downloadedBytes = 0;
				while (!UpdateDownloader.stopped && (len = downloadInputStream.read(bArr, 0, bArr.length)) != -1) {

					UpdateDownloader.downloadedBytes += len;
					fos.write(bArr, 0, len);
					fos.flush();

					UpdateDownloader.downloadHandler.sendEmptyMessage(1);
				}
				downloadInputStream.close();
				updateConnection.disconnect();
				fos.close();

				// Success is posted only when every byte arrived; a stopped loop leaves the counts
				// unequal and posts nothing.
				if (UpdateDownloader.totalBytes == UpdateDownloader.downloadedBytes) {
					UpdateDownloader.downloadHandler.sendMessage(UpdateDownloader.downloadHandler
							.obtainMessage(2, this.context));
				}
			} catch (Exception ex) {
				ErrorLog.logError("startDown", ex);
				UpdateDownloader.downloadHandler.sendEmptyMessage(3);
			} finally {
				if (updateConnection != null) {
					updateConnection.disconnect();
				}
				if (fos != null) {
					try {
						fos.close();
					} catch (IOException e) {
					}
				}
			}

		}
	
	}
