/*
 * Moves from the card chooser to FukaAllocationDialog, which is searched by the main card's
 * number.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;

import cn.com.belrilio.util.ClickThrottle;

/**
 * 选择预分配的好的加油卡处理类
 */
final class ConfirmAllocationClickListener implements View.OnClickListener {
	final AllocationPlusClickListener owner;
	private final Dialog dialog;

	ConfirmAllocationClickListener(AllocationPlusClickListener owner,
			Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	/**
	 * 弹出副卡选择对话框
	 * */
	public final void onClick(View v) {
		// Taps within two seconds of the last one are ignored, so the dialog is not opened twice.
		if (!ClickThrottle.isClickTooSoon2s()) {
			FukaAllocationDialog dialog1 = new FukaAllocationDialog(
					owner.owner.context, owner.owner);
			dialog1.keyword = owner.owner.cardInfo.getCardNo();
			dialog1.show();
			// The chooser is closed only after the new dialog is shown.
			dialog.dismiss();
		}
	}
}
