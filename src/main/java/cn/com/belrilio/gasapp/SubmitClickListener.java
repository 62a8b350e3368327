/*
 * Forwards each click to the recharge activity's requestCardInfo; the listener keeps no state
 * beyond the activity.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class SubmitClickListener implements View.OnClickListener {
	SubmitClickListener(RechargeCardActivity ctx) {
		this.activity = ctx;
	}

	@Override
	public final void onClick(View v) {
		this.activity.requestCardInfo();
	}

	private final RechargeCardActivity activity;
}
