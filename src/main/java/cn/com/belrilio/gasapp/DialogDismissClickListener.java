/*
 * Button handler for the alert built by WaterOrderDialog.showAlert: one tap closes the alert first
 * and then the order dialog behind it.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;

final class DialogDismissClickListener implements View.OnClickListener
{
	private final Dialog dialog;
	final WaterOrderDialog owner;

	DialogDismissClickListener(WaterOrderDialog owner,Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
		owner.  dismiss();
	}
	
}
