/*
 * Watches the phone field and, on every change, shows cardNoPhoneLabel with the character count
 * out of 11; for example, a full mobile number shows "11/11".
 */
package cn.com.belrilio.gasapp;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class UnionpayPhoneCounterWatcher implements TextWatcher {
	final RechargeUnionpayActivity activity;

	UnionpayPhoneCounterWatcher(RechargeUnionpayActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start,
			int before, int count) {
		activity.cardNoPhoneLabel.setVisibility(View.VISIBLE);
		activity.cardNoPhoneLabel.setText(s.toString().length()+"/11");
	}

	@Override
	public final void afterTextChanged(Editable s) {

	}
			
}
