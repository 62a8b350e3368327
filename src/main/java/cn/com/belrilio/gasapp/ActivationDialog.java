/*
 * Runs a full-screen dialog for activating by phone or by email, plus a separate login prompt
 * built by showErrorDialog. Callers must set phoneMode, phoneText and emailText before the dialog
 * is first shown, because onCreate reads them to choose the visible section and to prefill the
 * inputs. Button clicks are handled by listener objects that receive this instance and work on its
 * package-private views and flags. Background threads report back through handler.
 * saveLoginAndResend reads the login inputs, and these are assigned only in showErrorDialog, so
 * that method has to run first.
 */
package cn.com.belrilio.gasapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.NetworkUtils;

/**
 * Listener objects built in onCreate get this instance and work directly on its fields, so
 * changing which of those fields are shared means changing those listeners too.
 */
@SuppressLint("HandlerLeak") 
	public final class ActivationDialog extends Dialog {
		private Button backButton;
		private Button phoneActivateButton;
		private Button emailActivateButton;

		LinearLayout loadingLayout;
		private LinearLayout phoneCodeLayout;
		private LinearLayout emailCodeLayout;

		public TextView hintView;

		EditText phoneInput;
		EditText emailInput;


		Button sendCodeButton;
		EditText codeInput;
		

		

		/**
		 * This class only reads these flags. sendByEmail selects the email branch of
		 * saveLoginAndResend. codeRequested selects the reset branch, but only when sendByEmail is
		 * false.
		 */
		boolean sendByEmail = false;
		boolean codeRequested = false;
		public boolean phoneMode;
		
		public String emailText;
		public String phoneText;
		
		public String initialName;

		/**
		 * May be null; saveLoginAndResend checks it before cancelling.
		 */
		VerifyCodeTimer countDownTimer;
		
		Context context;
		
		void showToast(int message) {
			Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
		}
	    
		void showToast(String message) {
			Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
		}

		// Stores the login name if requested, then resends the activation or resets the code input.
		void saveLoginAndResend() {
			// A checked box stores the typed name. An unchecked box stores an empty name, so the
			// prefill in showErrorDialog is skipped on the next call.
			SharedPreferences.Editor editor = context.getSharedPreferences("SHUserInfo", Context.MODE_PRIVATE).edit();
			if (rememberCheckBox.isChecked()) {
				editor.putBoolean("isSave", true);
				editor.putString("login_input_name", accountInput.getText().toString());
			} else {
				editor.putBoolean("isSave", false);
				editor.putString("login_input_name", "");
			}
			editor.commit();
			// The exiting flag on the app singleton is set before any branch runs, even when the
			// input turns out to be empty.
			AppContext.getInstance().exiting = true;
			// The branch order matters: sendByEmail wins over codeRequested, and the phone request
			// runs only when both are false.
			if (sendByEmail) {
				String email = emailInput.getText().toString();
				if (email != null && email.length() != 0) {
					// The network check runs only after the input is non-empty, so an empty field
					// gives just a toast and never the alert.
					if (!NetworkUtils.isNetworkAvailable(context)) {
						String title = context.getResources().getString(R.string.net_no);
						String okbtn = context.getResources().getString(R.string.btn_ok);
						AlertDialogs.showAlertForContext(context, title, okbtn);
					} else {
						new QueryThread(this, email).start();
					}
				} else {
					showToast(R.string.mail_null);
				}
			} else if (codeRequested) {
				// This branch makes no network call. It clears the typed code, stops the countdown
				// and re-enables the send button, so the user has to request a new code.
				codeInput.setText("");
				if (countDownTimer != null) {
					countDownTimer.cancel();
				}
				sendCodeButton.setEnabled(true);
				sendCodeButton.setText("获取验证码");
				showToast("请重新获取验证码！");
			} else {
				String phone = phoneInput.getText().toString();
				if (phone != null && phone.length() != 0) {
					if (!NetworkUtils.isNetworkAvailable(context)) {
						String title = context.getResources().getString(R.string.net_no);
						String okbtn = context.getResources().getString(R.string.btn_ok);
						AlertDialogs.showAlertForContext(context, title, okbtn);
					} else {
						new RequestThread(this, phone).start();
					}
				} else {
					showToast(R.string.phone_null);
				}
			}
		}

		EditText accountInput;
		EditText passwordInput;
		CheckBox rememberCheckBox;

		/**
		 * context must be an Activity, since it is cast for the inflater and the window. The
		 * dialog is dismissible by touching outside it.
		 */
		public void showErrorDialog(final Context context, final String errorCode) {

			final Dialog dialog = new Dialog(context, R.style.CustomProgressDialog);
			View root = ((Activity) context).getLayoutInflater().inflate(R.layout.alert_login, null);
			dialog.setContentView(root);
			dialog.setCanceledOnTouchOutside(true);

			int screenWidth = ((Activity) context).getWindow().getWindowManager().getDefaultDisplay().getWidth();
			// The dialog is sized to 80% of the screen width; for example, a 1080-pixel screen
			// gives 864.
			root.getLayoutParams().width = (int) (((double) screenWidth) * 0.8D);

			TextView textView = (TextView) dialog.findViewById(R.id.error_message);

			// Any other code is shown as "(code)". An empty code and the three named codes leave
			// the text view at its layout default.
			if ((!"".equals(errorCode)) && (!"selectCard".equals(errorCode))
					&& (!"code".equals(errorCode))
					&& (!"mailcode".equals(errorCode))) {
				StringBuilder sb = new StringBuilder();
				sb.append("(").append(errorCode).append(")");
				textView.setText(sb.toString());
			}

			// These fields are assigned only here, and saveLoginAndResend reads them.
			accountInput = (EditText) dialog.findViewById(R.id.login_account);
			passwordInput = (EditText) dialog.findViewById(R.id.login_password);
			rememberCheckBox = (CheckBox) dialog.findViewById(R.id.check_login_rember_pwd);

			// This reads the dialog's own context, not the parameter, and the same preferences
			// file that saveLoginAndResend writes.
			SharedPreferences settings = this.context.getSharedPreferences("SHUserInfo", Context.MODE_PRIVATE);
			// With no saved key the default is true, but an empty stored name still skips the
			// prefill.
			boolean isSave = settings.getBoolean("isSave", true);
			if (isSave) {
				String name = settings.getString("login_input_name", "");
				if (!"".equals(name)) {
					accountInput.setText(name);
					rememberCheckBox.setChecked(true);
				}
			}

			LinearLayout layout = (LinearLayout) dialog.findViewById(R.id.local_music);
			// The listener gets errorCode and the dialog itself, so it can act on the code and
			// close this dialog.
			layout.setOnClickListener(new CredentialSubmitListener(this, errorCode, dialog));

			dialog.show();
		}

		/**
		 * Only the context is stored here; views do not exist until onCreate inflates the layout.
		 */
		public ActivationDialog(Context context) {
			super(context, R.style.dialog_fullscreen);
			this.context = context;
		}

		@Override
		protected final void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activation_code);
			loadingLayout = (LinearLayout) findViewById(R.id.loading);
			phoneCodeLayout = (LinearLayout) findViewById(R.id.phone_code);
			emailCodeLayout = (LinearLayout) findViewById(R.id.email_code);

			phoneInput = (EditText) findViewById(R.id.msg_phone_name);
			phoneInput.setText(phoneText);
			emailInput = (EditText) findViewById(R.id.msg_email_name);
			emailInput.setText(emailText);
			

			emailActivateButton = (Button) findViewById(R.id.email_activateion);
			phoneActivateButton = (Button) findViewById(R.id.msg_activateion);

			sendCodeButton = (Button) findViewById(R.id.click_code);
			codeInput = (EditText) findViewById(R.id.code);

			// Both sections exist in the layout. phoneMode hides the email section and its button;
			// otherwise the phone section and its button are hidden.
			if (phoneMode) {
				emailCodeLayout.setVisibility(View.GONE);
				emailActivateButton.setVisibility(View.GONE);
			} else {
				phoneCodeLayout.setVisibility(View.GONE);
				phoneActivateButton.setVisibility(View.GONE);
			}

			backButton = (Button) findViewById(R.id.msg_back);
			backButton.setOnClickListener(new DismissClickListener18(this));

			phoneActivateButton.setOnClickListener(new CodeSubmitClickListener(this));
			emailActivateButton.setOnClickListener(new QueryClickListener4(this));

			sendCodeButton.setOnClickListener(new GetCodeClickListener(this));

		}

		/**
		 * Created together with the dialog, before onCreate, so background threads can post to it
		 * at any time.
		 */
		Handler handler = new PhoneBindMessageHandler(this);
	}
