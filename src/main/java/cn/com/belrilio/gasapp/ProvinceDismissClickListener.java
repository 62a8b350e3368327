/*
 * Closes the province chooser dialog when the view it is attached to, its back button, is clicked.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class ProvinceDismissClickListener implements View.OnClickListener {
	final ProvinceChooserDialog owner;

	ProvinceDismissClickListener(ProvinceChooserDialog dialog) {
		owner = dialog;
	}

	public final void onClick(View view) {
		owner.dismiss();
	}
}
