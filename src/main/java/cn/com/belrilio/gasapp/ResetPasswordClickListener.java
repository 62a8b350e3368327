/*
 * Validates the new password in the last find-password step. When it passes, starts a
 * ResetPasswordThread that hashes and submits it. Each failed check shows one toast and stops.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import android.widget.Toast;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.util.PasswordStrength;

final class ResetPasswordClickListener implements View.OnClickListener {
	
	final FindPasswordDialog owner;

	ResetPasswordClickListener(final FindPasswordDialog dialog) {
		this.owner = dialog;
	}

	@Override
	public final void onClick(final View v) {
		String account = this.owner.accountInput.getText().toString();
		String password = this.owner.newPasswordInput.getText().toString();
		String passwordConfirm = this.owner.confirmPasswordInput.getText().toString();
		// The account is taken from the first step's input, so an empty one means the flow has no
		// target account.
		if (account == null || "".equals(account)) {
			Toast.makeText(this.owner.getContext(), "要找回密码的账号为空", Toast.LENGTH_SHORT).show();
		} else if (password == null || password.length() == 0) {
			Toast.makeText(this.owner.getContext(), R.string.pwd_null, Toast.LENGTH_SHORT).show();
		} else if (password.equals(GasCardApi.account)) {
			Toast.makeText(this.owner.getContext(), R.string.rg_yonghuming_pwd2, Toast.LENGTH_SHORT).show();
		} else {
			// Strength results -1, 0, 1 and 4 each reject with their own message. Any other
			// result, such as 2 or 3, goes on to the confirmation check.
			switch (PasswordStrength.passwordStrength(password)) {
			case -1:
				Toast.makeText(this.owner.getContext(), R.string.rg_EditText_pwd, Toast.LENGTH_SHORT).show();
				break;
			case 0:
				Toast.makeText(this.owner.getContext(), R.string.rg_zhongwen_pwd, Toast.LENGTH_SHORT).show();
				break;
			case 1:
				Toast.makeText(this.owner.getContext(), R.string.rg_ruo_pwd, Toast.LENGTH_SHORT).show();
				break;
			case 4:
				Toast.makeText(this.owner.getContext(), R.string.rg_kong_pwd, Toast.LENGTH_SHORT).show();
				break;
			default:
				// Confirmation is compared only after the strength check, so a weak password is
				// reported before a mismatch.
				if (!password.equals(passwordConfirm)) {
					Toast.makeText(this.owner.getContext(), R.string.pwdTiShi, Toast.LENGTH_SHORT).show();
				} else {
					if (!NetworkUtils.isNetworkAvailable(this.owner.context)) {
						String title = this.owner.context.getResources().getString(R.string.net_no);
						String buttonCaption = this.owner.context.getResources().getString(R.string.btn_ok);   
						AlertDialogs.showAlertForContext(this.owner.context, title, buttonCaption);
					} else {
						this.owner.loadingView.setVisibility(View.VISIBLE);
						// The thread gets the plain password; hashing happens on the worker
						// thread.
						Thread thread = new ResetPasswordThread(this, password, account);
						thread.start();
					}
				}
				break;
			}
		}
	}
}
