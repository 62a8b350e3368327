/*
 * Click handler that only closes its FukaAllocationDialog, leaving the parent dialog's
 * selectedCards untouched.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class DismissClickListener21 implements View.OnClickListener {
	DismissClickListener21(FukaAllocationDialog parent) {
		owner = parent;
	}

	final FukaAllocationDialog owner;

	@Override
	public void onClick(View v) {
		owner.dismiss();
	}

}
