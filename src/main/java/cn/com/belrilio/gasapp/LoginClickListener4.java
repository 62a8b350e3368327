/*
 * Handles the login tap in the dialog's login popup. It checks that the account and password are
 * filled in and that a network is available, showing a toast for the first problem found.
 * Otherwise it starts LoginThread2 with the mode text given at construction.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.util.ToastUtil;

final class LoginClickListener4 implements View.OnClickListener {
	final WaterCardBindDialog dialog;
	private final String mode;

	LoginClickListener4(final WaterCardBindDialog dialog, final String mode) {
		this.dialog = dialog;
		this.mode = mode;
	}

	@Override
	public final void onClick(final View view) {
		final String userInfo = dialog.accountInput.getText()
				.toString();
		String password = dialog.loginPasswordInput.getText()
				.toString();
		if (userInfo.equals("") || userInfo == null) {
			ToastUtil.showToast(dialog.context, R.string.login__prompt_id);
		} else if (password.equals("") || password == null) {
			ToastUtil.showToast(dialog.context, R.string.login__prompt_pwd);
		} else {
			if (!NetworkUtils.isNetworkAvailable(dialog.context)) {
				ToastUtil.showToast(dialog.context, R.string.net_no);
			} else {
				// The mode is the message string that was passed to showLoginDialog, forwarded
				// unchanged to the login call.
				final String mode = this.mode;
				final LoginThread2 th = new LoginThread2(this,
						password, userInfo, mode);
				th.start();
			}
		}
	}
}
