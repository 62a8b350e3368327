/*
 * Full-screen form for enabling the card's cash reserve through GasCardApi.enableCashReserve. The
 * user requests an SMS code, enters it, and enters a payment password twice. The send and commit
 * buttons start SmsSendThread and OpenCardSubmitThread, whose callbacks post to statusHandler. On
 * the UI thread, that handler shows the SMS text, reports success to callback, or alerts an error.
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
import cn.com.belrilio.gascard.ResultCallback;
import cn.com.belrilio.util.AlertDialogs;

@SuppressLint("HandlerLeak")
public final class OpenCardDialog extends Dialog {

	ResultCallback callback;
	private Context context;

	TextView infoLabel;
	View loadingView;
	EditText passwordInput;
	EditText confirmPasswordInput;
	EditText smsCodeInput;

	Handler statusHandler = new OpenCardStatusHandler(this);

	public OpenCardDialog(Context context, ResultCallback callback) {
		super(context, R.style.dialog_fullscreen);
		this.context = context;
		this.callback = callback;
	}

	/**
	 * Alerts use the Context given to the constructor, so they can outlive this dialog after
	 * dismiss.
	 */
	final void showAlert(String message) {
		AlertDialogs.showAlertForContext(context, message, "知道了");
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.beifujin_open);
		loadingView = findViewById(R.id.loading);
		infoLabel = (TextView) findViewById(R.id.lbl_info);
		// Stays hidden until an SMS request succeeds and its text is shown.
		infoLabel.setVisibility(View.INVISIBLE);
		smsCodeInput = (EditText) findViewById(R.id.sms_check);
		passwordInput = (EditText) findViewById(R.id.txt_pwd);
		// DigitsKeyListener(false, false) accepts unsigned whole digits only, with no sign or
		// decimal point.
		passwordInput.setKeyListener(new DigitsKeyListener(false, false));
		confirmPasswordInput = (EditText) findViewById(R.id.txt_pwd_2);
		confirmPasswordInput.setKeyListener(new DigitsKeyListener(false, false));

		findViewById(R.id.btn_back).setOnClickListener(
				new OpenCardCloseListener(this));
		findViewById(R.id.click_btn).setOnClickListener(
				new SendSmsClickListener(this));
		findViewById(R.id.btn_commit).setOnClickListener(
				new OpenCardCommitClickListener(this));
	}
}
