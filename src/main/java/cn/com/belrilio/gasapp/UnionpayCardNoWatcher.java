/*
 * On every text change, shows cardNoLabel with the character count out of 19 and then hands the
 * card number text to the activity's formatCardNoText.
 */
package cn.com.belrilio.gasapp;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class UnionpayCardNoWatcher implements TextWatcher {
	final RechargeUnionpayActivity activity;

	UnionpayCardNoWatcher(RechargeUnionpayActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void beforeTextChanged(CharSequence charSequence, int start,
			int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence charSequence, int start,
			int before, int count) {
		activity.cardNoLabel.setVisibility(View.VISIBLE);
		// Counts the text passed to the watcher; for example, 12 characters give "12/19".
		activity.cardNoLabel.setText(charSequence.toString()
				.length() + "/19");
		activity.formatCardNoText();
	}

	@Override
	public final void afterTextChanged(Editable paramEditable) {
	}

}
