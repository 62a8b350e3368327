/*
 * Full-screen dialog that shows a progress view while card data loads on a background thread. It
 * also has a static routine that saves the remember-name choice to shared preferences and then
 * starts a refresh thread. onCreate wires the back button and starts CardOrderLoadThread only when
 * NetworkUtils reports a connection; otherwise it hides the progress view and shows a network
 * alert. saveLoginAndReload reads rememberCheck, nameInput and progressView directly, so those
 * must be assigned before it is called.
 */
package cn.com.belrilio.gasapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.NetworkUtils;

import java.util.List;

public final class BindCardDialog extends Dialog implements View.OnClickListener {
	CheckBox rememberCheck = null;
	EditText nameInput = null;
	Context context;
	LinearLayout watercardList;
	private Button backButton;
	String cardNo;
	/**
	 * HandlerLeak lint is suppressed for this field, whose handler is built with this dialog at
	 * construction time.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new CardListHandler(this);
	RelativeLayout progressView;
	LayoutInflater inflater;
	Dialog loadingDialog;
	/**
	 * Uses the full-screen dialog style, and takes the inflater from the same context that is kept
	 * for resources and preferences.
	 */
	public BindCardDialog(Context context) {
		super(context, R.style.dialog_fullscreen);
		this.context = context;
		this.inflater = LayoutInflater.from(context);
	}

	// 保存登录信息并重新加载
	static void saveLoginAndReload(BindCardDialog dialog) {
		// The loading dialog is closed first so it does not stay over the screen while the refresh
		// runs; a null or already hidden one is skipped.
		if (dialog.loadingDialog != null && dialog.loadingDialog.isShowing()) {
			dialog.loadingDialog.dismiss();
		}
		// When SHAActivity has no live instance, the login state refresh is skipped and only the
		// preferences and the reload follow.
		if (SHAActivity.getInstance() != null) {
			SHAActivity.getInstance().refreshLoginState();
		}
		SharedPreferences.Editor editor = dialog.context.getSharedPreferences(
				"SHUserInfo", Context.MODE_PRIVATE).edit();
		// When remember is checked, the typed name is stored with isSave true; otherwise isSave is
		// false and the stored name is overwritten with an empty string, so no earlier name
		// survives.
		if (dialog.rememberCheck.isChecked()) {
			editor.putBoolean("isSave", true);
			editor.putString("login_input_name", dialog.nameInput.getText()
					.toString());
		} else {
			editor.putBoolean("isSave", false);
			editor.putString("login_input_name", "");
		}
		// commit writes synchronously, so the preferences are on disk before the exiting flag is
		// set and the refresh thread starts.
		editor.commit();
		AppContext.getInstance().exiting = true;
		dialog.progressView.setVisibility(View.VISIBLE);
		// Progress is shown just above and hidden again on the offline path, so only the alert
		// remains; with a connection it stays visible while CardOrderRefreshThread runs.
		if (!NetworkUtils.isNetworkAvailable(dialog.context)) {
			final String alertPrompt = dialog.context.getResources().getString(
					R.string.net_no);
			final String okString = dialog.context.getResources().getString(
					R.string.btn_ok);
			dialog.progressView.setVisibility(View.GONE);
			AlertDialogs.showAlertForContext(dialog.context, alertPrompt,
					okString);
		} else {
			new CardOrderRefreshThread(dialog).start();
		}
	}

	/**
	 * Builds a modal alert at 90% of the screen width, truncated to an int: a 725-pixel display
	 * gives 652.5, which becomes 652. Touching outside does not cancel it, so only the OK button
	 * closes it.
	 */
	public final void showAlert(final Activity ctx, String text, String okText) {
		final Dialog dialog = new Dialog(ctx, R.style.dialog_simple);
		View del = ctx.getLayoutInflater().inflate(R.layout.alert_prompt, null);// 获得dialog的view:
		dialog.setContentView(del);
		dialog.setCanceledOnTouchOutside(false);
		int screenWidth = (ctx.getWindow().getWindowManager()
				.getDefaultDisplay().getWidth());
		// The width is written into the layout params the content view got from setContentView
		// just above.
		ViewGroup.LayoutParams params = del.getLayoutParams();
		params.width = (int) (screenWidth * 0.9);

		TextView content = (TextView) del.findViewById(R.id.alert_prompt);
		content.setText(text);

		Button okBtn = (Button) del.findViewById(R.id.know);
		okBtn.setText(okText);
		// The listener receives both this dialog and the alert.
		okBtn.setOnClickListener(new DismissAllClickListener(this, dialog));
		dialog.show();
	}

	/**
	 * The bind button shows progress and then checks the network; when offline it shows the
	 * network alert and returns.
	 */
	public final void onClick(View v) {
		switch (v.getId()) {
		case R.id.bindingbtn:
			progressView.setVisibility(View.VISIBLE);
			final boolean isNetWorkAvailable = NetworkUtils
					.isNetworkAvailable(context);
			if (!isNetWorkAvailable) {
				final String alertPrompt = context.getResources().getString(
						R.string.net_no);
				final String okString = context.getResources().getString(
						R.string.btn_ok);
				AlertDialogs.showAlertForContext(context, alertPrompt, okString);
				return;
			}
			break;
		// Back simply dismisses this dialog.
		case R.id.back:
			this.dismiss();
			break;
		}
	}

	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById lookups below, or they return null.
		this.setContentView(R.layout.watercardpasswordchangingmain);
		backButton = (Button) findViewById(R.id.back);
		watercardList = (LinearLayout) findViewById(R.id.Watercardlist);
		progressView = (RelativeLayout) findViewById(R.id.progress);
		backButton.setOnClickListener(this);
		// Progress is shown before loading. The loader starts only when the network is available;
		// otherwise the progress is hidden again and only the alert appears.
		progressView.setVisibility(View.VISIBLE);
		final boolean isNetworkAvailable = NetworkUtils
				.isNetworkAvailable(context);
		if (!isNetworkAvailable) {
			final String alertPrompt = context.getResources().getString(
					R.string.net_no);
			final String okString = context.getResources().getString(
					R.string.btn_ok);
			progressView.setVisibility(View.GONE);
			AlertDialogs.showAlertForContext(context, alertPrompt, okString);
		} else {
			// Started only after the views above are looked up, and handed this dialog.
			final Thread loader = new CardOrderLoadThread(this);
			loader.start();
		}
	}

	/**
	 * Raw list, null until it is assigned.
	 */
	List cards = null;
}
