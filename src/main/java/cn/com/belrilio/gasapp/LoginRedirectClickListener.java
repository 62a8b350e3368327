/*
 * Dismisses the dialog, then starts LoginActivity from Confirmation_Of_Order_Activity; the
 * activity is not finished, so backing out of login returns to it.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

 final class LoginRedirectClickListener implements View.OnClickListener{

	private final Dialog dialog;
	final Confirmation_Of_Order_Activity activity;
	LoginRedirectClickListener(Confirmation_Of_Order_Activity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
	@Override
	public final void onClick(View v) {
		dialog.dismiss();
		Intent intent = new Intent(activity, LoginActivity.class);
		activity.startActivity(intent);
	}

}
