/*
 * Handles the mail-bind button of AccountSafeDialog. It checks login, then the mail label and then
 * the bound label before asking the handler to open the activation dialog.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import android.widget.Toast;

import cn.com.belrilio.util.AppContext;

final class MailBindClickListener implements View.OnClickListener {
	final AccountSafeDialog owner;

	MailBindClickListener(AccountSafeDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		if ("用户没有登录".equals(owner.userMessage)) {
			AppContext.startLoginActivity(owner.context);
		} else {
			String email = owner.memberMail.getText().toString();
			if (email != null && email.length() != 0) {
				String results = owner.mailBoundState.getText().toString();
				// The check compares the label text set by handler codes 8 and 10, so the button
				// only knows "bound" after one of those has run.
				if ("已绑定".equals(results)) {
					Toast.makeText(this.owner.context, R.string.safl_mail_true, Toast.LENGTH_SHORT).show();
				} else {
					// The thread only posts code 4, so the handler builds ActivationDialog back on
					// its own thread.
					new MailCheckThread(this).start();
				}
			} else {
				Toast.makeText(this.owner.context, R.string.mail_null_1, Toast.LENGTH_SHORT).show();
			}
		}
	}
}
