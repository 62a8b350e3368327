/*
 * Click handler for a preset amount: asks the activity to highlight the 5000 option, then writes
 * "5000" into the amount field.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class WeixinAmount5000Listener implements View.OnClickListener {
	final RechargeweixinActivity activity;

	WeixinAmount5000Listener(RechargeweixinActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		RechargeweixinActivity.highlightAmount5000(activity);
		activity.amountInput.setText("5000");
	}
}
