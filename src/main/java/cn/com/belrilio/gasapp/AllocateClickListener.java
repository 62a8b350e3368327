/*
 * Opens the equal pre-allocation dialog only when at least one secondary card is selected, and
 * otherwise shows a prompt to select cards first.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class AllocateClickListener implements View.OnClickListener {
	final AllocationDialog2 owner;
	
	AllocateClickListener(AllocationDialog2 parent) {
		owner = parent;
	}

	@Override
	public void onClick(View v) {
		if (owner.selectedCards.size() <= 0) {
			owner.showMessage("请先选择副卡再进行等额预分配");
		} else {
			owner.showAllocationDialog();
		}
	}
	
}
