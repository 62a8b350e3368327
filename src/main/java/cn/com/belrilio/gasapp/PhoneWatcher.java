/*
 * Shows a live count of the phone field's length out of 11 in the activity's phoneLabel on each
 * text change; only onTextChanged does anything.
 */
package cn.com.belrilio.gasapp;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class PhoneWatcher implements TextWatcher {
	PhoneWatcher(RechargeCardActivity ctx) {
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
		this.activity.phoneLabel.setVisibility(View.VISIBLE);
		// E.g. typing the fourth digit shows 4/11, and deleting a digit updates the count the same
		// way.
		this.activity.phoneLabel.setText(new StringBuilder(String.valueOf(s
				.toString().length())).append("/11").toString());
	}

	private final RechargeCardActivity activity;
}
