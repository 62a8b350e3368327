/*
 * Handler for update download messages sent by DownloadThread2. It reads the byte counters and
 * view references kept in UpdateDownloader's static fields and updates that dialog. When the
 * download completes, it starts the package installer from the Activity carried in the message.
 */
package cn.com.belrilio.gasapp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;

// 1: progress, 2: download finished, 3: download failed
final class DownloadHandler extends Handler {
			public final void handleMessage(Message msg) {
				if (msg.what != 0) {
					if (msg.what == 4) {
						
					} else if (msg.what == 5) {
						
					} else if (msg.what == 1) {
						int currentProgress;
						// The percentage comes from the byte counters; for example, 51200 of
						// 204800 bytes gives 25. The bar's max is fixed at 100 to match.
						currentProgress = (UpdateDownloader.downloadedBytes * 100)/UpdateDownloader.totalBytes;
						UpdateDownloader.progressText.setText(new StringBuilder(String.valueOf(currentProgress))
								.append("%").toString());
						UpdateDownloader.progressBar.setMax(100);
						UpdateDownloader.progressBar.setProgress(currentProgress);
					} else if (msg.what == 2) {
			            // The sender passes its Context as obj, and this cast needs it to be an
			            // Activity.
			            Activity activity = (Activity)msg.obj;
			            UpdateDownloader.installButton.setVisibility(View.VISIBLE);
			            UpdateDownloader.successText.setText("安装包下载已完成.");
			            Intent installIntent = new Intent();
			            installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			            installIntent.setAction("android.intent.action.VIEW");
			            // The downloaded file is opened as a file URI with the Android package
			            // MIME type, so the system installer is offered.
			            installIntent.setDataAndType(Uri.parse("file://" + UpdateDownloader.apkPath), "application/vnd.android.package-archive");
			            activity.startActivity(installIntent);
			        } else if (msg.what == 3) {
						UpdateDownloader.titleText.setText("更新      下载失败！");
						UpdateDownloader.retryButton.setVisibility(View.VISIBLE);
						UpdateDownloader.exitButton.setVisibility(View.GONE);
					}
				}
				super.handleMessage(msg);
			}
		};
