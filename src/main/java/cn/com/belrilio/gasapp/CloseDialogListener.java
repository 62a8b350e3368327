/*
 * Dialog button listener that dismisses the dialog passed to onClick, whichever button was
 * pressed.
 */
package cn.com.belrilio.gasapp;

import android.content.DialogInterface;

final class CloseDialogListener implements DialogInterface.OnClickListener {

	final RechargeConfirmActivity activity;

	CloseDialogListener(RechargeConfirmActivity a) {
		activity = a;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
