/*
 * Keeps the preset amount buttons in step with the amount field. After every change it stores the
 * field text in amountText and highlights the matching preset, or clears all highlights for any
 * other value.
 */
package cn.com.belrilio.gasapp;

import android.text.Editable;
import android.text.TextWatcher;

final class WeixinAmountWatcher implements TextWatcher {
	final RechargeweixinActivity activity;

	WeixinAmountWatcher(RechargeweixinActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		activity.amountText = activity.amountInput.getText().toString();
		// Matching is by exact string, so "0500" or "500 " clears the highlight rather than
		// selecting 500.
		if (activity.amountText.equals("500")) {
			RechargeweixinActivity.highlightAmount500(activity);
		} else if (activity.amountText.equals("1000")) {
			RechargeweixinActivity.highlightAmount1000(activity);
		} else if (activity.amountText.equals("2000")) {
			RechargeweixinActivity.highlightAmount2000(activity);
		} else if (activity.amountText.equals("5000")) {
			RechargeweixinActivity.highlightAmount5000(activity);
		} else {
			RechargeweixinActivity.clearAmountHighlight(activity);
		}
	}

	@Override
	public final void afterTextChanged(Editable s) {
	}
}
