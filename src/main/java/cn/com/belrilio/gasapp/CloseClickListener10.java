/*
 * Closes the owner's current dialog and leaves all allocation state as it is.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class CloseClickListener10 implements View.OnClickListener {
	
	final AllocationDialog2 owner;

	CloseClickListener10(AllocationDialog2 parent) {
		owner = parent;
	}

	@Override
	public void onClick(View v) {
		owner.currentDialog.dismiss();
	}

}
