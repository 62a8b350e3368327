/*
 * Login screen that fills in a remembered account name from the "SHUserInfo" preferences and binds
 * the login, cancel, register and forgot-password controls. saveLoginAndStart stores or clears the
 * remembered name, sets the shared exiting flag, finishes any running SHAActivity and starts a new
 * one. How the back key behaves depends on the "JumpActivity" intent extra: "1" turns back into an
 * exit confirmation dialog, and otherwise back closes the screen.
 */
package cn.com.belrilio.gasapp;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.com.belrilio.util.AppContext;

/**
 * 登陆
 *
 */
@SuppressLint("HandlerLeak")
public class LoginActivity extends BaseActivity {
	
	private Button cancelButton, registerButton, loginButton;
	EditText accountInput, passwordInput;
	private TextView forgetPwdText;
	CheckBox rememberPwdCheck;
	ProgressBar loginProgress;
	Context context8;
	Handler handler = new LoginHandler(this);
	
	/**
	 * 保存登录信息并进入主界面
	 */
	static void saveLoginAndStart(LoginActivity activity) {
		// A ticked box stores the account name with isSave true; an unticked box stores an empty
		// name, which onCreate treats as nothing to restore.
		SharedPreferences.Editor editor = activity.getSharedPreferences("SHUserInfo", Context.MODE_PRIVATE).edit();
		if (activity.rememberPwdCheck.isChecked()) {
			editor.putBoolean("isSave", true);
			editor.putString("login_input_name", activity.accountInput.getText().toString());
		} else {
			editor.putBoolean("isSave", false);
			editor.putString("login_input_name", "");
		}
		editor.commit();
		AppContext.getInstance().exiting = true;
		// finish does not return early, so with the "isIp" extra the method still starts
		// SHAActivity and calls finish a second time.
		if (activity.getIntent().getStringExtra("isIp") != null) {
			activity.finish();
		}
		// An SHAActivity already running is finished first, so the one started next replaces it.
		if (SHAActivity.getInstance() != null) {
			SHAActivity.getInstance().finish();
		}
		activity.startActivity(new Intent(activity, SHAActivity.class));
		activity.finish();
	}
	
	/**
	 * 用来判断当前activity的退出按钮事件，参数调用位置
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean bo = true;
		// With "JumpActivity" equal to "1", every back event returns true without reaching the
		// default dispatch, and only the first key-down opens the dialog, so repeats and key-ups
		// do not open more dialogs.
		if (getIntent().getStringExtra("JumpActivity") != null && getIntent().getStringExtra("JumpActivity").equals("1")) {
			if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
				if (event.getAction() == KeyEvent.ACTION_DOWN&& event.getRepeatCount() == 0) {
					showExitDialog();
				}
				return bo;
			}
		} else if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN&& event.getRepeatCount() == 0) {
			// In this branch the back event is still passed to the default dispatch after finish.
			finish();
		}
		bo = super.dispatchKeyEvent(event);
		return bo;

	}
	
	private Button positiveButton, negativeButton;
	
	/**
	 * 退出对话框
	 * 选择框
	 */
	final void showExitDialog() {
		Dialog dialog = new Dialog(context8, R.style.dialog_simple);
		LayoutInflater inflater = getLayoutInflater();
		View view = inflater.inflate(R.layout.exit, null);
		dialog.setContentView(view);
		dialog.setCanceledOnTouchOutside(true);
		// The width is read from SHAActivity's display, not this activity's, and the variable
		// named height holds that width: on a screen 720 pixels wide the dialog is 648 pixels
		// wide.
		Display displayHeight = SHAActivity.getInstance().getWindow().getWindowManager().getDefaultDisplay();
		int height = displayHeight.getWidth();
		view.getLayoutParams().width = (int) (height * 0.9);
		positiveButton = (Button)view.findViewById(R.id.positive);
		negativeButton = (Button)view.findViewById(R.id.negative);
		
		// The positive and negative listeners both get the dialog, so either one can dismiss it.
		positiveButton.setOnClickListener(new LogoutConfirmClickListener(this, dialog));
		
		// 点击取消按钮，关闭对话框
		negativeButton.setOnClickListener(new CancelClickListener(this, dialog));
				
		dialog.show();
			
	}

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login_activity);
		context8 = this;
		
		loginProgress = (ProgressBar)findViewById(R.id.login_commit_loading);
		accountInput = (EditText)findViewById(R.id.login_account);
		passwordInput = (EditText)findViewById(R.id.login_password);
		rememberPwdCheck = (CheckBox)findViewById(R.id.check_login_rember_pwd);
		
		SharedPreferences perfence = getSharedPreferences("SHUserInfo", Context.MODE_PRIVATE);
		// isSave defaults to true, but a name is restored only when the stored name is non-empty,
		// and the box is ticked only then.
		boolean check = perfence.getBoolean("isSave", true);
		if (check) {
			String result = perfence.getString("login_input_name", "");
			if (!"".equals(result)) {
				accountInput.setText(result);
				rememberPwdCheck.setChecked(true);
			}
		}
		
		loginButton = (Button)findViewById(R.id.btn_login_login); 
		loginButton.setOnClickListener(new LoginClickListener(this));
		
		cancelButton = (Button)findViewById(R.id.btn_login_cancel);
		cancelButton.setOnClickListener(new LoginBackClickListener(this));
		
		registerButton = (Button)findViewById(R.id.register_btn);
		registerButton.setOnClickListener(new LoginRegisterClickListener(this));
		
		forgetPwdText = (TextView)findViewById(R.id.forget_pwd);
	    // The text is wrapped in <u> tags and parsed with Html.fromHtml so that it shows
	    // underlined.
	    forgetPwdText.setText(Html.fromHtml("<u>" + "忘记密码"
					+ "</u>"));
		forgetPwdText.setOnClickListener(new LoginForgotClickListener(this));
		
	}
}
