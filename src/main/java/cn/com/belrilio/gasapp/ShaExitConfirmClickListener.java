package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;

/**
 * Confirm button of the exit prompt: closes the prompt, empties the card list and quits the app.
 */
final class ShaExitConfirmClickListener implements View.OnClickListener {
	final SHAActivity activity;
	private final Dialog dialog;

	ShaExitConfirmClickListener(SHAActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
		SHAActivity.clearSession();
	}
}
