/*
 * Watches a text field and, on every change, makes cardNoSureLabel visible with a character count
 * out of 19; for example, seven typed characters show "7/19".
 */
package cn.com.belrilio.gasapp;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class UnionpayCardCounterWatcher implements TextWatcher {
	final RechargeUnionpayActivity activity;

	UnionpayCardCounterWatcher(RechargeUnionpayActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start,
			int before, int count) {
		activity.cardNoSureLabel.setVisibility(View.VISIBLE);
		// Every character is counted, not only digits, so spaces or letters also move the counter
		// toward 19.
		activity.cardNoSureLabel.setText(s.toString().length() + "/19");
	}

	@Override
	public final void afterTextChanged(Editable s) {

	}
	
}
