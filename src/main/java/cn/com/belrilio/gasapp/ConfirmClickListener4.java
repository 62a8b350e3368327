/*
 * Confirm button of the allocation dialog: with nothing in selectedList it shows a toast and stays
 * open; otherwise it copies the selection into the parent dialog's selectedCards, refreshes that
 * list and closes.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class ConfirmClickListener4 implements View.OnClickListener {
	final FukaAllocationDialog owner;

	ConfirmClickListener4(FukaAllocationDialog parent) {
		owner = parent;
	}

	@Override
	public void onClick(View v) {
		if (owner.selectedList.size() <= 0) {
			owner.showToast("请选择副卡");
			return;
		} else {
			owner.parentDialog.selectedCards.clear();
			owner.parentDialog.selectedCards.addAll(owner.selectedList);
			owner.parentDialog.refreshCardList();
			owner.dismiss();
		}

	}

}
