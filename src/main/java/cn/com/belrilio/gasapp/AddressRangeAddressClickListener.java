package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.util.ClickThrottle;

final class AddressRangeAddressClickListener implements View.OnClickListener {
	final AddressRangeDialog outer;

	AddressRangeAddressClickListener(AddressRangeDialog outer1) {
		outer = outer1;
	}

	@Override
	public final void onClick(View arg0) {
		// Taps that ClickThrottle reports as too soon are dropped before the address row is
		// disabled or progress shown.
		if (ClickThrottle.isClickTooSoon1s()) {
			return;
		}
		outer.addressLayout.setClickable(false);
		outer.progressLayout.setVisibility(View.VISIBLE);
		AddressRangeDialog.createAddressPopup(outer);
	}
}
