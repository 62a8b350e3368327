/*
 * Opens the password change dialog on the card detail dialog's Context; the card dialog stays open
 * underneath.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

 final class UpdatePasswordClickListener implements View.OnClickListener {
	UpdatePasswordClickListener(CardDetailDialog2 dlg) {
		this.dlg2 = dlg;
	}

	private final CardDetailDialog2 dlg2;

	
	public final void onClick(View v) {
		new UpdatePwdDialog(dlg2.context).show();
	}
}
