/*
 * On every change to the confirmation card field, shows cardNoConfirmLabel with a character count
 * out of 19, such as "19/19" when full, then asks the activity to reload the province.
 */
package cn.com.belrilio.gasapp;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class WeixinCardCounterWatcher implements TextWatcher {
	final RechargeweixinActivity activity;

	WeixinCardCounterWatcher(RechargeweixinActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		activity.cardNoConfirmLabel.setVisibility(View.VISIBLE);
		activity.cardNoConfirmLabel.setText(s.toString().length() + "/19");
		// The province reload runs on every keystroke, including partial numbers.
		activity.loadProvince();
	}

	@Override
	public final void afterTextChanged(Editable s) {
	}
}
