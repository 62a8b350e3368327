/*
 * Opens the password change screen when AppContext reports the exiting flag, and the login screen
 * otherwise.
 */
package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

import cn.com.belrilio.util.AppContext;

final class PasswordUpdateClickListener implements View.OnClickListener {
	final AccountSafeDialog owner;

	PasswordUpdateClickListener(AccountSafeDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		// The flag is set by AccountSafeHandler code 75; until then every click goes to
		// LoginActivity.
		if (!AppContext.getInstance().isExiting()) {
			Intent intent = new Intent(owner.context, LoginActivity.class);
			owner.context.startActivity(intent);
		} else {
			Intent intent = new Intent(owner.context, MsgChangePwdActivity.class);
			owner.context.startActivity(intent);
		}
	}
}
