/*
 * Click listener that shows a MoreServiceCardDialog on activityContext. Clicks for which
 * ClickThrottle.isClickTooSoon2s() returns true are ignored.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.util.ClickThrottle;

final class ShaServiceCardMenuClickListener implements View.OnClickListener {

	final SHAActivity activity;

	ShaServiceCardMenuClickListener(SHAActivity activity12) {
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
