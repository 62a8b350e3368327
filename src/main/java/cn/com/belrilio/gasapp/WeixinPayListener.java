/*
 * Click handler that delegates entirely to the activity's loadCardInfo.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class WeixinPayListener implements View.OnClickListener {
	final RechargeweixinActivity activity;

	WeixinPayListener(RechargeweixinActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.loadCardInfo();
	}
}
