/*
 * Closes the ResetCustomerInfoDialog it holds when the back button is tapped.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class DismissClickListener11 implements android.view.View.OnClickListener {
	final ResetCustomerInfoDialog dialog;

	DismissClickListener11(final ResetCustomerInfoDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(final View v) {
		dialog.dismiss();
	}
}
