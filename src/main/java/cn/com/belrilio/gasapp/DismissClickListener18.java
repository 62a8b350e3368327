/*
 * Closes the owning activation dialog when the attached view is clicked.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class DismissClickListener18 implements View.OnClickListener {
	DismissClickListener18(ActivationDialog activationDialog) {
		owner = activationDialog;
	}

	final ActivationDialog owner;

	public final void onClick(View view) {
		owner.dismiss();

	}
}
