/*
 * Closes AllocationDialog when its back button is clicked.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class CloseClickListener9 implements View.OnClickListener {
	CloseClickListener9(AllocationDialog dialog) {
		this.dialog = dialog;
	}

	final AllocationDialog dialog;

	@Override
	public void onClick(View v) {
		this.dialog.dismiss();
	}
}
