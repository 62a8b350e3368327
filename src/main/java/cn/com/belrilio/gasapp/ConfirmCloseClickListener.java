/*
 * Closes the confirmation dialog, then the owner dialog itself, and finally notifies the owner's
 * callback of the close, in that order.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;

final class ConfirmCloseClickListener implements View.OnClickListener {
	
	private final Dialog dialog;
	final AllocationDialog2 owner;
	
	ConfirmCloseClickListener(AllocationDialog2 parent, Dialog dialog) {
		owner = parent;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		owner.dismiss();
		owner.callback.close();
	}

}
