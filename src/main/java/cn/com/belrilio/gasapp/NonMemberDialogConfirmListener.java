/*
 * Confirm handler for the non-member prompt built for message 3001: it dismisses that prompt
 * first, then opens a MemberRegistrationDialog on the activity's context.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;

final class NonMemberDialogConfirmListener implements
		View.OnClickListener {
	final SHAActivityMessageHandler handler;
	private final Dialog dialog;

	NonMemberDialogConfirmListener(SHAActivityMessageHandler handler, Dialog dialog) {
		this.handler = handler;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		dialog.dismiss();
		MemberRegistrationDialog registrationDialog = new MemberRegistrationDialog(handler.activity.context);
		registrationDialog.show();
	}
}
