/*
 * Closes the owner's current dialog and, if an allocation helper exists, cancels it too; the null
 * check covers the case where none was created.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class CancelClickListener8 implements View.OnClickListener {
	
	final AllocationDialog2 owner;

	CancelClickListener8(AllocationDialog2 parent) {
		owner = parent;
	}

	@Override
	public void onClick(View v) {
		owner.currentDialog.dismiss();
		if (owner.allocationHelper != null) {
			owner.allocationHelper.cancel();
		}
	}

}
