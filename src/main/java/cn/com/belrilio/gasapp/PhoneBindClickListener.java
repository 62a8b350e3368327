/*
 * Handles the phone-bind button of AccountSafeDialog. It checks login, then the phone label and
 * then the bound label before asking the handler for code 3.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import android.widget.Toast;

import cn.com.belrilio.util.AppContext;

final class PhoneBindClickListener implements View.OnClickListener {
	final AccountSafeDialog owner;

	PhoneBindClickListener(AccountSafeDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		if ("用户没有登录".equals(owner.userMessage)) {
			AppContext.startLoginActivity(owner.context);
		} else {
			// Set before the checks and never reset here, so a later code 3 always passes
			// phoneMode as true.
			owner.phoneBindRequested = true;
			String phone = owner.memberPhone.getText().toString();
			if (phone != null && phone.length() != 0) {
				String results = owner.phoneBoundState.getText().toString();
				if ("已绑定".equals(results)) {
					Toast.makeText(this.owner.context, R.string.safl_phone_true, Toast.LENGTH_SHORT).show();
				} else {
					new  PhoneCheckThread2(this).start();
				}
			} else {
				Toast.makeText(this.owner.context, R.string.phone_null_1, Toast.LENGTH_SHORT).show();
			}
		}
	}
}
