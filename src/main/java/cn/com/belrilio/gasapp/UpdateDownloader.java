/*
 * Builds the non-cancelable update dialog and publishes its views in static fields, so
 * DownloadThread2, DownloadHandler and the click listeners can update it without holding the
 * dialog. Only one dialog's views are held at a time; calling showUpdateDialog again replaces
 * them. The context must be an Activity, since it is cast to reach the inflater and the window.
 */
package cn.com.belrilio.gasapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class UpdateDownloader {
	static String apkPath;
	static TextView titleText;
	/**
	 * Starts true; DownloadThread2 sets it false at start, and its copy loop exits once it turns
	 * true.
	 */
	static boolean stopped = true;
	static TextView retryButton;
	static TextView exitButton;
	static TextView successText;
	static ProgressBar progressBar;
	static TextView progressText;
	static TextView installButton;
	static int totalBytes = 0;
	/**
	 * Byte counters written by the download thread and read by DownloadHandler for the percentage;
	 * totalBytes comes from the response's content length.
	 */
	static int downloadedBytes = 0;
	/**
	 * One handler shared by every download, created when the class is first loaded.
	 */
	static Handler downloadHandler = new DownloadHandler();

	public static void showUpdateDialog(Context context, String versionCode,
			String url, String apkContent) {

		Dialog dialog = new Dialog(context, R.style.CustomProgressDialog);

		LayoutInflater layoutInflater = ((Activity) context)
				.getLayoutInflater();

		View dialogView = layoutInflater.inflate(R.layout.home_update, null);
		dialog.setContentView(dialogView);
		dialog.setCancelable(false);
		WindowManager windowManager = ((Activity) context).getWindow()
				.getWindowManager();
		Display display = windowManager.getDefaultDisplay();
		int screenWidth = display.getWidth();
		LayoutParams layoutparams = dialogView.getLayoutParams();
		// The dialog width is 90% of the display width; for example, 1080 pixels gives 972.
		layoutparams.width = (int) (screenWidth * 0.9);
		TextView controlText = (TextView) dialogView
				.findViewById(R.id.dialog_text_message);

		TextView messageText = (TextView) dialogView
				.findViewById(R.id.dialog_content);
		// Each "。" in the description starts a new line.
		messageText.setText(apkContent.replace("。", "\n"));
		Resources localResource = dialogView.getResources();
		String message = localResource.getString(R.string.new_version);
		// The first literal question mark in the new_version string is replaced by the version
		// code. The regex escape is needed because ? is a quantifier.
		message = message.replaceFirst("\\?", versionCode);
		controlText.setText(message);
		LinearLayout downLine = (LinearLayout) dialogView
				.findViewById(R.id.line_down);
		TextView updateButton = (TextView) dialogView
				.findViewById(R.id.dialog_text_positive);

		updateButton.setOnClickListener(new UpdateDialogClickListener(
				controlText, messageText, downLine, updateButton, context, url,
				versionCode));

		exitButton = (TextView) dialogView.findViewById(R.id.dialog_text_exit);
		exitButton.setOnClickListener(new ExitClickListener());
		progressText = (TextView) dialogView.findViewById(R.id.down_txt_progress);
		progressBar = (ProgressBar) dialogView.findViewById(R.id.progress_down);
		installButton = (TextView) dialogView.findViewById(R.id.install_apk);
		installButton.setOnClickListener(new InstallClickListener(context));
		titleText = (TextView) dialogView
				.findViewById(R.id.dialog_text_title);
		retryButton = (TextView) dialogView
				.findViewById(R.id.again_text_update);
		retryButton.setText("确定");
		retryButton.setOnClickListener(new RetryClickListener2(context,
				versionCode, url, apkContent, dialog));
		successText= (TextView) dialogView.findViewById(R.id.apk_download_success);
		dialog.show();
	}

}
