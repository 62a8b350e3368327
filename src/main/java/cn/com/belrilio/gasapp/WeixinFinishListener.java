/*
 * Click handler that finishes the recharge activity.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class WeixinFinishListener implements View.OnClickListener {
	final RechargeweixinActivity activity;

	WeixinFinishListener(RechargeweixinActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
