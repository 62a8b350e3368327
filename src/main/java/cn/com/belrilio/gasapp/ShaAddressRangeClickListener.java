/*
 * Click listener that shows an AddressRangeDialog on every click, with no login or throttle check.
 * The view's clicks are off only while the dialog is built and shown.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class ShaAddressRangeClickListener implements View.OnClickListener {

	final SHAActivity activity;

	ShaAddressRangeClickListener(SHAActivity activity19) {
		this.activity = activity19;
	}

	@Override
	public final void onClick(View arg0) { // 弹窗
		arg0.setClickable(false);
		{
			AddressRangeDialog address_range_dialog = new AddressRangeDialog(
					activity);
			address_range_dialog.show();
		}
		arg0.setClickable(true);
	}
}
