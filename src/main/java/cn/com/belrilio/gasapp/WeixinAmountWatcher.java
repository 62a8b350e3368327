package cn.com.belrilio.gasapp;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the preset highlight in line with whatever is in the amount field, including typed values.
 */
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
		// Reads the field itself rather than s. Only exact matches light a preset, so "0500" falls
		// through to the default color.
		activity.amountText = activity.amountInput.getText().toString();
		if (activity.amountText.equals("500")) {
			activity.changeColor5();
		} else if (activity.amountText.equals("1000")) {
			activity.changeColor10();
		} else if (activity.amountText.equals("2000")) {
			activity.changeColor20();
		} else if (activity.amountText.equals("5000")) {
			activity.changeColor50();
		} else {
			activity.changeResuffedColor();
		}
	}

	@Override
	public final void afterTextChanged(Editable s) {
	}
}
