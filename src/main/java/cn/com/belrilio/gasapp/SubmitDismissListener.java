/*
 * Dismisses the update dialog when its submit button, btn_submit, is clicked.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class SubmitDismissListener implements View.OnClickListener {
	final UpdateDialog dialog;

	SubmitDismissListener(UpdateDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		dialog.dismiss();

	}

}
