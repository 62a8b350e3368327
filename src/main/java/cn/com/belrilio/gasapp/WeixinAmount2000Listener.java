/*
 * Click handler for a preset amount: asks the activity to highlight the 2000 option, then writes
 * "2000" into the amount field.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class WeixinAmount2000Listener implements View.OnClickListener {
	final RechargeweixinActivity activity;

	WeixinAmount2000Listener(RechargeweixinActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		RechargeweixinActivity.highlightAmount2000(activity);
		activity.amountInput.setText("2000");
	}
}
