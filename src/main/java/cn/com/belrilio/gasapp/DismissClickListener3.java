/*
 * Closes the member registration dialog when the view it is attached to is clicked.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class DismissClickListener3 implements View.OnClickListener {
	final MemberRegistrationDialog owner;

	DismissClickListener3(MemberRegistrationDialog memberregistrationdialog) {
		owner = memberregistrationdialog;
	}

	public final void onClick(View v) {
		owner.dismiss();
	}
}
