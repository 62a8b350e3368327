/*
 * Dismisses the dialog passed in at construction when clicked. The activity is left unchanged.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;

final class DismissClickListener16 implements View.OnClickListener {
	final BillDetailActivity activity;
	private final Dialog dialog;

	DismissClickListener16(BillDetailActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		this.dialog.dismiss();
	}
}
