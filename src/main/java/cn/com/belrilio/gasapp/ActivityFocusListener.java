/*
 * Refreshes the recharge activity's card number views whenever the view it is attached to loses
 * focus; gaining focus does nothing.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class ActivityFocusListener implements View.OnFocusChangeListener {
	ActivityFocusListener(RechargeCardActivity ctx) {
		this.activity = ctx;
	}

	@Override
	public final void onFocusChange(View view, boolean hasFocus) {
		if (!hasFocus) {
			RechargeCardActivity.updateCardNoViews(this.activity);
		}
	}

	private final RechargeCardActivity activity;
}
