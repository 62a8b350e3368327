/*
 * Click listener that shows a MoreServiceCardDialog on activityContext, unless
 * ClickThrottle.isClickTooSoon2s() returns true, in which case the click does nothing.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.util.ClickThrottle;

final class ShaMoreServiceCardClickListener implements View.OnClickListener {

	final SHAActivity activity;

	ShaMoreServiceCardClickListener(SHAActivity activity12) {
		this.activity = activity12;
	}

	@Override
	public final void onClick(View v) {
		if (ClickThrottle.isClickTooSoon2s()) {
			return;
		}
		MoreServiceCardDialog more_service = new MoreServiceCardDialog(
				activity.activityContext);
		more_service.show();
	}
}
