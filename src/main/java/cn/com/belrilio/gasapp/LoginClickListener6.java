/*
 * Login button handler for AddCardDialog's popup. It requires a non-empty account, a non-empty
 * password and a network, each failure with its own toast. It then shows the dialog's loading
 * view, starts LoginRequestThread3 and closes the popup; the result reaches the dialog's handler.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import cn.com.belrilio.util.NetworkUtils;

final class LoginClickListener6 implements android.view.View.OnClickListener {

	final AddCardDialog dialog;
	
	private final Dialog dialog2;
	
	LoginClickListener6(AddCardDialog dialog, Dialog dialog2) {
		this.dialog = dialog;
		this.dialog2 = dialog2;
	}
	
	@Override
	public void onClick(View v) {
		String accountId = dialog.loginAccountInput.getText().toString();
		String pwd = dialog.loginPasswordInput.getText().toString();
		// The account is checked first, so a missing account is reported even when the password is
		// also empty.
		if (!accountId.equals("") && accountId != null) {
			if (pwd.equals("") || pwd == null) {
				Toast.makeText(dialog.getContext(), R.string.login__prompt_pwd,
						Toast.LENGTH_SHORT).show();
			} else {
				if (!NetworkUtils.isNetworkAvailable(dialog.context)) {
					Toast.makeText(dialog.getContext(), R.string.net_no,
							Toast.LENGTH_SHORT).show();
				} else {
					dialog.loadingView.setVisibility(View.VISIBLE);
					new LoginRequestThread3(this, pwd, accountId).start();
					// The popup closes right after the thread starts. Its input views stay
					// referenced from the dialog, so the handler can still read them when the
					// login succeeds.
					dialog2.dismiss();
				}
			}

		} else {
			Toast.makeText(dialog.getContext(), R.string.login__prompt_id,
					Toast.LENGTH_SHORT).show();
		}
	}
	
}
