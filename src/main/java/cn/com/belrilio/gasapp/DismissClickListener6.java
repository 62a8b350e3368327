/*
 * Click listener that closes the master-card picker dialog; it is attached to the picker's back
 * button.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class DismissClickListener6 implements View.OnClickListener {
	final MasterCardPickerDialog dialog;

	DismissClickListener6(MasterCardPickerDialog cardpickerdialog) {
		dialog = cardpickerdialog;
	}

	@Override
	public final void onClick(View view) {
		dialog.dismiss();
	}
}
