/*
 * Closes the pay-password dialog when its back button is pressed, without sending any request.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class CancelClickListener6 implements View.OnClickListener {
	final UpdatePwdDialog dialog;

	CancelClickListener6(UpdatePwdDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
	}
}
