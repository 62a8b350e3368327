/*
 * Shows a live character count out of 19 in the activity's sureLabel as the watched text changes;
 * the before and after hooks are left empty.
 */
package cn.com.belrilio.gasapp;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class CardNoSecondaryWatcher implements TextWatcher {
	CardNoSecondaryWatcher(RechargeCardActivity ctx) {
		this.activity = ctx;
	}

	@Override
	public final void afterTextChanged(Editable s) {
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before,
			int count) {
		this.activity.sureLabel.setVisibility(View.VISIBLE);
		// The text is the current length over 19, e.g. seven typed characters give 7/19; every
		// character counts, not only digits.
		this.activity.sureLabel.setText(new StringBuilder(String.valueOf(s
				.toString().length())).append("/19").toString());
	}
	
	private final RechargeCardActivity activity;
}
