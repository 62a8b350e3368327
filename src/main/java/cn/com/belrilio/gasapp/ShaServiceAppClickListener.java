/*
 * Click listener that shows a ServiceAppDialog on activityContext, unless
 * ClickThrottle.isClickTooSoon2s() returns true, in which case the click does nothing.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.util.ClickThrottle;

final class ShaServiceAppClickListener implements View.OnClickListener {

	final SHAActivity activity;

	ShaServiceAppClickListener(SHAActivity activity10) {
		this.activity = activity10;
	}

	@Override
	public final void onClick(View v) {

		if (ClickThrottle.isClickTooSoon2s()) {
			return;
		}
		ServiceAppDialog more_service = new ServiceAppDialog(
				activity.activityContext);
		more_service.show();
	}
}
