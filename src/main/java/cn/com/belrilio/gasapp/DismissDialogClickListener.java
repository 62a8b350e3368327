/*
 * Dismisses its stored dialog when the view is clicked, the same behavior as
 * CloseDialogClickListener.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;

final class DismissDialogClickListener implements View.OnClickListener {
	final SHAActivity activity;
	private final Dialog dialog;

	DismissDialogClickListener(SHAActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
	}
}
