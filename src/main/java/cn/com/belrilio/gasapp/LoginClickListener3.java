/*
 * Checks the login dialog's inputs in order: account, then password, then network. Each failed
 * check shows its own toast and leaves the dialog open. When all pass, it shows the loading
 * layout, starts a LoginThread and dismisses the dialog.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;

import cn.com.belrilio.util.NetworkUtils;

final class LoginClickListener3 implements View.OnClickListener {
	final BillDetailActivity activity;
	private final String userName;
	private final Dialog dialog;

	LoginClickListener3(BillDetailActivity billActivity, String aUserName, Dialog aDialog) {
		this.activity = billActivity;
		this.userName = aUserName;
		this.dialog = aDialog;
	}

	@Override
	public final void onClick(View view) {
		String account = this.activity.accountEdit.getText().toString();
		String password = this.activity.passwordEdit.getText().toString();
		if ((account.equals("")) || (account == null)) {
			this.activity.showToast(R.string.login__prompt_id);
		} else if ((password.equals("")) || (password == null)) {
			this.activity.showToast(R.string.login__prompt_pwd);
		} else if (!NetworkUtils.isNetworkAvailable(this.activity.context3)) {
			this.activity.showToast(R.string.net_no);
		} else {
			String name = this.userName;
			activity.loadingLayout.setVisibility(View.VISIBLE);
			// LoginThread takes the password before the account, and the stored userName goes
			// through as its extra argument.
			new LoginThread(this, password, account, name).start();
			this.dialog.dismiss();
		}
	}
}
