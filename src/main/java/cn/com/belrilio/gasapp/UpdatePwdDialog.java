/*
 * Full-screen dialog for setting a six-digit pay password with an SMS code. The back button closes
 * it, the code button starts SmsCodeThread, and commit validates the input before starting
 * UpdatePwdThread. Both threads report through callbacks that post to this dialog's handler, which
 * updates the views on the thread that built the dialog. The view fields are filled only in
 * onCreate, and the listeners and threads read them, so nothing may run before the dialog is
 * shown.
 */
package cn.com.belrilio.gasapp;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.belrilio.util.AlertDialogs;

@SuppressLint("HandlerLeak")
public final class UpdatePwdDialog extends Dialog {

	private Context context;
	TextView infoLabel;
	EditText smsCodeEdit;
	EditText pwdEdit;
	EditText pwdConfirmEdit;

	View loadingView;

	public UpdatePwdDialog(Context context) {
		super(context, R.style.dialog_fullscreen);
		this.context = context;
	}

	/**
	 * Shows an alert on the owner context with a fixed acknowledge button, rather than a toast.
	 */
	final void showToast(String message) {
		AlertDialogs.showAlertForContext(this.context, message, "知道了");
	}

	/**
	 * A Handler built without a Looper binds to the constructing thread's Looper, so this dialog
	 * must be created on a thread that has one, normally the UI thread.
	 */
	Handler handler = new UpdatePwdHandler(this);

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.beifujin_updatepwd);

		loadingView = findViewById(R.id.loading);
		infoLabel = (TextView) findViewById(R.id.lbl_info);
		// infoLabel stays hidden until an SMS reply arrives as message 0.
		infoLabel.setVisibility(View.INVISIBLE);
		smsCodeEdit = (EditText) findViewById(R.id.sms_check);
		pwdEdit = (EditText) findViewById(R.id.txt_pwd);
		pwdConfirmEdit = (EditText) findViewById(R.id.txt_pwd_2);
		// Accepts digits only, no sign or decimal point; the commit check only tests length.
		pwdEdit.setKeyListener(new DigitsKeyListener(false, false));
		pwdConfirmEdit.setKeyListener(new DigitsKeyListener(false, false));

		findViewById(R.id.btn_back).setOnClickListener(
				new CancelClickListener6(this));
		findViewById(R.id.click_btn).setOnClickListener(
				new SmsCodeClickListener(this));
		findViewById(R.id.btn_commit).setOnClickListener(
				new CommitClickListener(this));
	}
}
