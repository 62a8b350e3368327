package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.util.ClickUtil;

final class LoginClickListener2 implements View.OnClickListener {
	final AddressRangeDialog outer;

	LoginClickListener2(AddressRangeDialog outer1) {
		outer = outer1;
	}

	@Override
	public final void onClick(View arg0) {
		// Taps that ClickUtil reports as a fast double click are dropped before the address row is
		// disabled or progress shown.
		if (ClickUtil.isFastDoubleClick()) {
			return;
		}
		outer.addressLayout.setClickable(false);
		outer.progressLayout.setVisibility(0);
		AddressRangeDialog.login(outer);
	}
}
