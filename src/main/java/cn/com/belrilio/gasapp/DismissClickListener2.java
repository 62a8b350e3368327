/*
 * Closes the phone-in-use prompt when its 否 button is pressed; nothing is submitted and the edit
 * dialog stays open.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;

final class DismissClickListener2 implements View.OnClickListener {
	final MemberEditHandler handler;
	private final Dialog dialog;

	DismissClickListener2(MemberEditHandler handler, Dialog dialog) {
		this.handler = handler;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
