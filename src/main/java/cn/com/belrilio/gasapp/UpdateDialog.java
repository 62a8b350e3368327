/*
 * Version update dialog: onCreate binds its views and starts VersionCheckThread, whose result
 * decides whether the notice, up-to-date or error line is shown. Background threads write
 * latestVersion, downloadUrl, apkPath, the size counters and cancelled directly, and post codes to
 * handler, which changes the views on the thread that created the dialog. A download starts only
 * from the yes button, after the check has filled downloadUrl.
 */
package cn.com.belrilio.gasapp;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class UpdateDialog extends Dialog {
	private final String downloadDir = "download";

	String apkPath;
	String latestVersion = null;
	String downloadUrl;
	/**
	 * Starts true; VersionCheckThread and DownloadThread each set it to false when they start, and
	 * the download loop runs only while it stays false.
	 */
	boolean cancelled = true;

	/**
	 * Both counters are written by DownloadThread and read by the handler to compute the
	 * percentage.
	 */
	int totalSize = 0;
	int downloadedSize = 0;

	Context context;

	LinearLayout lineNotice;
	LinearLayout lineDown;
	LinearLayout lineNo;
	LinearLayout lineErr;
	ProgressBar downProgress;
	TextView downProgressText;

	View progressLoad;
	Button versionButton;
	
	@SuppressLint("HandlerLeak")
	Handler handler = new UpdateHandler(this);

	public UpdateDialog(Context context) {
		super(context, R.style.dialog_update);
		this.context = context;
	}
	
	private View.OnClickListener submitListener = new SubmitDismissListener(this);
	
	private View.OnClickListener errorListener = new ErrorDismissListener(this);


	/**
	 * Reads the whole version as one float, so "1.2" gives 1.2, while "1.2.3", null or text give
	 * 0; "1.10" gives 1.1 and therefore compares lower than "1.9".
	 */
	static float parseVersion(String version) {
		float v = 0f;
		try {
			v = Float.parseFloat(version);
		} catch (Exception e) {
			v = 0f;
		}
		return v;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.version);
		lineNotice = ((LinearLayout) findViewById(R.id.line_notice));
		lineNo = ((LinearLayout) findViewById(R.id.line_no));
		lineErr = (LinearLayout) findViewById(R.id.line_err);
		progressLoad = findViewById(R.id.progress_load);
		findViewById(R.id.btn_submit).setOnClickListener(submitListener);
		findViewById(R.id.btn_err).setOnClickListener(errorListener);
		findViewById(R.id.btn_yes).setOnClickListener(downloadListener);
		findViewById(R.id.btn_no).setOnClickListener(cancelListener);
		lineDown = ((LinearLayout) findViewById(R.id.line_down));
		downProgress = ((ProgressBar) findViewById(R.id.progress_down));
		downProgressText = ((TextView) findViewById(R.id.down_txt_progress));
		versionButton = (Button) findViewById(R.id.btn_version);
		// The check starts only after every view is bound, because the handler's replies change
		// those views.
		new VersionCheckThread(this).start();
	}
	
	/**
	 * Field initializers run before the constructor body wherever they are declared, so this
	 * listener and downloadListener are set before onCreate uses them.
	 */
	private View.OnClickListener cancelListener = new CancelClickListener4(this);

	private View.OnClickListener downloadListener = new DownloadClickListener(this);

}
