/*
 * Closes the dialog it was built with, then opens a WaterCardTransferDialog when the owner's
 * pendingValue is the string "0", and otherwise dismisses the owning ProductDetailsDialog.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

final class ConditionalClickListener implements View.OnClickListener {

	final ProductDetailsDialog owner;

	private final Dialog d;
	private final Context context;
	
	ConditionalClickListener(
			ProductDetailsDialog owner, Dialog dUpdate, Context context) {
		this.owner = owner;
		d = dUpdate;
		this.context = context;
	}

	public final void onClick(View view) {
		d.dismiss();
		if(owner.pendingValue.equals("0")) {
			new WaterCardTransferDialog(context).show();
		} else {
			owner.dismiss();
		}
	}
}
