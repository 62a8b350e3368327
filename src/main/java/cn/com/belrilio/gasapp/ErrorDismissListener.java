/*
 * Dismisses the update dialog when its error button, btn_err, is clicked after a failed check or
 * download.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class ErrorDismissListener implements View.OnClickListener {
	final UpdateDialog dialog;

	ErrorDismissListener(UpdateDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		dialog.dismiss();
	}

}
