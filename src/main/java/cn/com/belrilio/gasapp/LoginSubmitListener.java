/*
 * Validates the balance query dialog's login form and starts the login. On click it stops with a
 * toast on an empty account, empty password or no network. Otherwise it shows the loading view,
 * starts EncryptedLoginThread and dismisses the extra dialog passed in.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;
import cn.com.belrilio.util.NetworkUtils;
import cn.com.belrilio.util.ToastUtil;

final class LoginSubmitListener implements View.OnClickListener {
	LoginSubmitListener(BalanceQueryDialog dlg2, String type2, Dialog dlg) {
		this.dlg2 = dlg2;
		this.dlg = dlg;
		type = type2;
	}

	private final String type;

	/**
	 * Closed as soon as the thread starts, without waiting for the login result; it is separate
	 * from dlg2, which owns the fields.
	 */
	private final Dialog dlg;
	final BalanceQueryDialog dlg2;

	@Override
	public final void onClick(View v) {
		String userId = dlg2.loginAccount.getText().toString();
		String clearPwd = dlg2.loginPassword.getText().toString();
		if (userId.equals("") || userId == null) {
			ToastUtil.showToast(dlg2.context, R.string.login__prompt_id);
			return;
		}
		if (clearPwd.equals("") || clearPwd == null) {
			ToastUtil.showToast(dlg2.context, R.string.login__prompt_pwd);
			return;
		}
		if (!NetworkUtils.isNetworkAvailable(dlg2.context)) {
			ToastUtil.showToast(dlg2.context, R.string.net_no);
			return;
		}
		dlg2.loadingView.setVisibility(View.VISIBLE);
		new EncryptedLoginThread(this, clearPwd, userId, type)
				.start();
		dlg.dismiss();
	}
}
