package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the prompt without touching the form or changesPending.
 */
final class DismissClickListener implements
		View.OnClickListener {

	final LoginPromptDialog owner;

	private final Dialog dialog;

	DismissClickListener(LoginPromptDialog dialog1, Dialog d) {
		owner = dialog1;
		dialog = d;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
	}

}
