/*
 * Click handler that dismisses its DateFilterDialog, whichever view was clicked.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class DialogDismissListener2 implements View.OnClickListener {
	final DateFilterDialog dialog;

	DialogDismissListener2(DateFilterDialog dateFilterDialog) {
		this.dialog = dateFilterDialog;
	}

	@Override
	public final void onClick(View view) {
		dialog.dismiss();

	}

}
