/*
 * Screen for changing a password, in two stages: a verification-code stage in yzmLayout, then the
 * password form in changePwdLayout, which showChangePwdLayout swaps in. onCreate shows the bound
 * phone number masked, or a red notice when none is bound, and binds the send-code, next,
 * province-picker and save controls. submitChangePwd checks that all fields are filled, that the
 * new password is not the account name, its strength and that it matches the confirmation. It then
 * hashes the old and confirmation passwords with SHA-1 and starts ChangePwdThread.
 * saveLoginAndSubmit stores the remember-name choice first and then submits.
 */
package cn.com.belrilio.gasapp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.IdCardUtils;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.util.PasswordStrength;
import cn.com.belrilio.util.Sha1Hasher;

public class MsgChangePwdActivity extends BaseActivity{
	private EditText oldPwdInput, newPwdInput, confirmPwdInput;
	EditText smsCodeInput;
	private TextView phoneSafeText;
	Button sendCodeButton;
	private Button nextButton;
	LinearLayout loadingLayout, changePwdLayout, yzmLayout;
	TextView provinceText;
	private LinearLayout selectProvinceLayout;
	private Button backButton, saveButton;
	
	VerifyCodeCountDownTimer pwdHelper;
	
	EditText accountInput;
	
	CheckBox rememberCheck;
	
	String flowType = "1";
	
	Context context9;
	
	@SuppressLint("HandlerLeak")
	Handler handler = new ChangePwdMessageHandler(this);
	
	/**
	 * 显示修改密码界面
	 */
	static void showChangePwdLayout(MsgChangePwdActivity activity) {
		// Hides the code stage and shows the password form.
		activity.yzmLayout.setVisibility(View.GONE);
		activity.changePwdLayout.setVisibility(View.VISIBLE);
	}
	
	/**
	 * 保存登录信息后提交修改密码
	 */
	static void saveLoginAndSubmit(MsgChangePwdActivity activity) {
		// Same preference handling as the login screen: an unticked box stores an empty name; the
		// exiting flag is set before submitting.
		SharedPreferences.Editor editor = activity.getSharedPreferences("SHUserInfo", Context.MODE_PRIVATE).edit();
		if (activity.rememberCheck.isChecked()) {
			editor.putBoolean("isSave", true);
			editor.putString("login_input_name", activity.accountInput.getText().toString());
		} else {
			editor.putBoolean("isSave", false);
			editor.putString("login_input_name", "");
		}
		editor.commit();
		AppContext.getInstance().exiting = true;
		activity.submitChangePwd();
	}
	
	public final void submitChangePwd() {
		/**
		 * 密码验证
		 */
		String oldPwd 		    = oldPwdInput.getText().toString(); // 旧密码
		String newPwd 			= newPwdInput.getText().toString(); // 新密码
		String confirmPwd      	= confirmPwdInput.getText().toString(); // 确认密码
		
		// If any of the three fields is empty, one toast is shown and nothing else happens.
		if (oldPwd == null || "".equals(oldPwd) || newPwd == null || "".equals(newPwd)
				|| confirmPwd == null || "".equals(confirmPwd)) {
			showToast(R.string.notnull);
			return ;
		}else{
			
			// 新密码不能与用户名相同
			if (!(newPwd.equals(GasCardApi.account))) {
				/**
				 * 密码强度验证
				 */
				switch (PasswordStrength.passwordStrength(newPwd)) { // 密码强度
				case -1:
					showToast(R.string.rg_EditText_pwd);
					break;
				case 0:
					showToast(R.string.rg_zhongwen_pwd);
					break;
				case 1:
					showToast(R.string.rg_ruo_pwd);
					break;
				case 4:
					showToast(R.string.rg_kong_pwd);
					break;

				default:
					// The match is checked only after the password passes the strength check.
					if (!(newPwd.equals(confirmPwd))) {
						showToast(R.string.pwdTiShi);
					} else{
						Sha1Hasher sha1Hasher = new Sha1Hasher();
						// getBytes uses the platform default charset, which on Android is UTF-8,
						// and a new hasher is built for each value.
						oldPwd = sha1Hasher.sha1Hex(oldPwd.getBytes());
						sha1Hasher = new Sha1Hasher();
						// The confirmation is hashed instead of the new password; the two are
						// equal by this point, so the hash is the same.
						confirmPwd = sha1Hasher.sha1Hex(confirmPwd.getBytes());
						// Offline, only an alert is shown and the loading layout stays hidden.
						if (!NetworkUtils.isNetworkAvailable(this)) {
				    		String message = getResources().getString(R.string.net_no);
				    		String string = getResources().getString(R.string.btn_ok);
							AlertDialogs.showAlertForContext(this, message, string);
						}else{
							// The loading layout appears before the thread starts.
							loadingLayout.setVisibility(View.VISIBLE);
							new ChangePwdThread(this, oldPwd, confirmPwd).start();
						}
					}
				}
			}else  {
				showToast(R.string.rg_yonghuming_pwd2);
				
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.msg_change_pwd);
		context9 = this;
		
		backButton = (Button)findViewById(R.id.msg_back);
		backButton.setOnClickListener(new ChangePwdCancelClickListener(this));
		
		changePwdLayout = (LinearLayout)findViewById(R.id.change_pwd_layout);
		yzmLayout = (LinearLayout)findViewById(R.id.yzm_layout);
		
		selectProvinceLayout = (LinearLayout)findViewById(R.id.select_province);
		String[] provinceNames = IdCardUtils.provinceNames;
		provinceText = (TextView)findViewById(R.id.provinceText);
		
		// The picker listener gets IdCardUtils's province list; provinceText is the view it can
		// fill in.
		selectProvinceLayout.setOnClickListener(new ChangePwdItemPickerClickListener(this, provinceNames));
		
		phoneSafeText = (TextView)findViewById(R.id.phone_safe);
		// A null or empty phone shows the not-bound text in red; otherwise the label is followed
		// by the number as returned by IdCardUtils.maskMiddle.
		if (GasCardApi.memberPhone == null || "".equals(GasCardApi.memberPhone)) {
			String notBindPhone = getResources().getString(R.string.phone_null_3);
			phoneSafeText.setText(notBindPhone);
			phoneSafeText.setTextColor(Color.RED);
		}else{
			String phoneText = getResources().getString(R.string.mibao_phone);
			String result = IdCardUtils.maskMiddle(GasCardApi.memberPhone);
			phoneText += result;
			phoneSafeText.setText(phoneText);
		}
		
		smsCodeInput = (EditText)findViewById(R.id.sms_check);
		sendCodeButton = (Button)findViewById(R.id.click_btn);
		// Sending the code and moving past the code stage are handled by separate listeners.
		sendCodeButton.setOnClickListener(new SendCodeClickListener(this));
		
		nextButton = (Button)findViewById(R.id.next_btn_safe);
		nextButton.setOnClickListener(new VerifyCodeClickListener(this));
		
		oldPwdInput = (EditText)findViewById(R.id.msg_pwd_name);
		newPwdInput = (EditText)findViewById(R.id.msg_newpwd_name);
		confirmPwdInput = (EditText)findViewById(R.id.msg_surenewpwd_name);
		
		loadingLayout = (LinearLayout)findViewById(R.id.loading);
		
		saveButton = (Button)findViewById(R.id.msg_save_pwd);
		// Save goes through ChangePwdSubmitClickListener.
		saveButton.setOnClickListener(new ChangePwdSubmitClickListener(this));
		
	}
	
	
}
