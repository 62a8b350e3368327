/*
 * Closes the update dialog when the button it is attached to, btn_no in UpdateDialog, is clicked.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class CancelClickListener4 implements View.OnClickListener {
	final UpdateDialog dialog;

	CancelClickListener4(UpdateDialog dialog) {
		this.dialog = dialog;
	}

	public void onClick(View view) {
		dialog.dismiss();
	}
}
