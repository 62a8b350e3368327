/*
 * Click handler that only dismisses the dialog it was built with, leaving the
 * Confirmation_Of_Order_Activity it belongs to open.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;

final class DialogDismissClickListener4 implements View.OnClickListener {
	private final Dialog dialog;
	final Confirmation_Of_Order_Activity activity;
	DialogDismissClickListener4(
			Confirmation_Of_Order_Activity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
	}

}
