/*
 * Shows the loading view and starts SmsCodeThread. The loading view stays visible until
 * UpdatePwdHandler handles the reply.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class SmsCodeClickListener implements View.OnClickListener {
	final UpdatePwdDialog dialog;

	SmsCodeClickListener(UpdatePwdDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.loadingView.setVisibility(View.VISIBLE);
		new SmsCodeThread(dialog).start();
	}
}
