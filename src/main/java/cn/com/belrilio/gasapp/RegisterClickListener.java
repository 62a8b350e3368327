/*
 * Closes the registration dialog first, so that only the new MemberInfoDialog, built on the same
 * parent context, remains showing.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class RegisterClickListener implements View.OnClickListener {

	final MemberRegistrationDialog owner;

	RegisterClickListener(MemberRegistrationDialog memberRegistrationDialog) {
		owner = memberRegistrationDialog;
	}

	public final void onClick(View view) {
		owner.dismiss();
		MemberInfoDialog memberInfoDialog = new MemberInfoDialog(owner.context);
		memberInfoDialog.show();
	}
}
