/*
 * Full-screen dialog for changing one water card's password. A click checks the network, then the
 * old, new and confirm fields and the security code, and runs PasswordChangeThread off the UI
 * thread. The thread's callbacks post to the handler field, and PasswordChangeHandler shows a
 * toast, dismisses on success and hides the progress view. onClick reads views that onCreate
 * assigns, so the dialog must be created before clicks arrive.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.belrilio.util.CardNoValidator;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.ToastUtil;

public final class PasswordChangeDialog extends Dialog implements
		View.OnClickListener {
	public PasswordChangeDialog(Context context, String cardNo) {
		super(context, R.style.dialog_fullscreen);
		this.context = context;
		this.cardNo = cardNo;
	}

	public final void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			this.dismiss();
			break;
		case R.id.waterpasswordreset:
			// The network check comes first, so when offline no field is read and no toast
			// appears.
			if (!NetworkUtils.isNetworkAvailable(context)) {
				final String alertPrompt = context.getResources().getString(
						R.string.net_no);
				final String okString = context.getResources().getString(
						R.string.btn_ok);
				AlertDialogs.showAlertForContext(context, alertPrompt, okString);
				return;
			}
			final String ensurePassword = newPasswordConfirm.getText()
					.toString();
			final String oldPasswordString = oldPassword.getText().toString();
			final String newPasswordString = newPassword.getText().toString();
			final String securityCodeString = securityCode.getText()
					.toString();

			// Checks stop at the first failure, so only one toast shows. Empty checks run before
			// format checks, so an empty new password reports missing input, not a bad format.
			if (oldPasswordString.equals("")) {
				ToastUtil.showToast(this.context, "请再次输入旧密码！");
				return;
			}

			if (newPasswordString.equals("")) {
				ToastUtil.showToast(this.context, "请输入新密码！");
				return;
			}

			if (ensurePassword.equals("")) {
				ToastUtil.showToast(this.context, "请再次输入新密码！");
				return;
			}

			if (securityCodeString.equals("")) {
				ToastUtil.showToast(this.context, "请输入安全验证码！");
				return;
			}

			if (!CardNoValidator.isValidPassword(oldPasswordString)) {
				ToastUtil.showToast(this.context, "旧密码格式不正确！");
				return;
			}

			if (!CardNoValidator.isValidPassword(newPasswordString)) {
				ToastUtil.showToast(this.context, "新密码格式不正确！");
				return;
			}

			// The confirm field is format-checked on its own before the match check, and a bad
			// entry there gets the same message as a bad new password.
			if (!CardNoValidator.isValidPassword(ensurePassword)) {
				ToastUtil.showToast(this.context, "新密码格式不正确！");
				return;
			}

			// Both entries already passed the format check, so a failure here means two
			// well-formed but different passwords.
			if (!newPasswordString.equals(ensurePassword)) {
				ToastUtil.showToast(this.context, "新密码不一致，请重新输入！");
				return;
			}
			// Progress stays up until the handler hides it on any result message. ensurePassword
			// is passed as the new password; after the match check it equals newPasswordString.
			progressView.setVisibility(View.VISIBLE);
			// 检查完所有参数，调用修改方法
			(new PasswordChangeThread(this, oldPasswordString, ensurePassword,
					securityCodeString)).start();
			break;
		}
	}

	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the lookups, and the card number label is filled once here
		// from the constructor argument.
		this.setContentView(R.layout.watercardpasswordchanging);
		newPasswordConfirm = (EditText) this.findViewById(R.id.reinputnewmessage);
		oldPassword = (EditText) this.findViewById(R.id.inputyuanmessage);
		newPassword = (EditText) this.findViewById(R.id.inputnewmessage);
		resetButton = (Button) this.findViewById(R.id.waterpasswordreset);
		cardNumView = (TextView) this.findViewById(R.id.watercardnum);
		progressView = (RelativeLayout) this.findViewById(R.id.progress);
		securityCode = (EditText) this.findViewById(R.id.cvv2);
		backButton = (Button) this.findViewById(R.id.back);
		backButton.setOnClickListener(this);
		cardNumView.setText("水卡卡号：" + cardNo);
		resetButton.setOnClickListener(this);
	}

	private Button backButton;
	private EditText newPasswordConfirm;
	private EditText oldPassword;
	private EditText newPassword;
	private TextView cardNumView;
	private Button resetButton;
	Context context;
	String cardNo;
	/**
	 * Created with the dialog at construction; the callbacks of PasswordChangeThread post to it
	 * through the thread's dialog reference.
	 */
	Handler handler = new PasswordChangeHandler(this);
	RelativeLayout progressView;
	private EditText securityCode;
}
