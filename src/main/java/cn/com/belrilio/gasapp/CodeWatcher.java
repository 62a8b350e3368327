/*
 * Shows a live count of the watched text's length out of 20 in the activity's pwdLabel on each
 * change; the before and after hooks do nothing.
 */
package cn.com.belrilio.gasapp;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class CodeWatcher implements TextWatcher {
	CodeWatcher(RechargeCardActivity ctx) {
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
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		this.activity.pwdLabel.setVisibility(View.VISIBLE);
		// E.g. a 6-character entry shows 6/20; this code does not cap the count at 20.
		this.activity.pwdLabel.setText(new StringBuilder(String.valueOf(s
				.toString().length())).append("/20").toString());
	}

	private final RechargeCardActivity activity;
}
