/*
 * Dialog button listener that starts installing the pay plugin through the activity, whichever
 * button was pressed, and then closes the dialog.
 */
package cn.com.belrilio.gasapp;

import android.content.DialogInterface;

final class RetryDialogClickListener implements DialogInterface.OnClickListener {

	final RechargeConfirmActivity activity;

	RetryDialogClickListener(RechargeConfirmActivity a) {
		activity = a;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// installPayPlugin runs before the dialog is dismissed.
		activity.installPayPlugin();
		dialog.dismiss();
	}
}
