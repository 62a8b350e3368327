/*
 * Click listener that shows a WaterCardTransferDialog on every click, with no login or throttle
 * check. Clicks are off only while the dialog is built.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class ShaWaterCardTransferClickListener implements View.OnClickListener {

	final SHAActivity activity;

	ShaWaterCardTransferClickListener(SHAActivity activity9) {
		this.activity = activity9;
	}

	@Override
	public final void onClick(View arg0) { // 弹窗
		arg0.setClickable(false);
		{
			WaterCardTransferDialog water_card_transfer_dialog = new WaterCardTransferDialog(
					activity);
			water_card_transfer_dialog.show();
		}
		arg0.setClickable(true);
	}
}
