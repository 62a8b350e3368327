/*
 * Click listener that reuses ServiceAgreementDialog to show the sms_directory title and the
 * sms_directory_text body. Clicks that ClickThrottle.isClickTooSoon2s() flags are ignored.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.util.ClickThrottle;

final class ShaDirectoryClickListener implements View.OnClickListener {

	final SHAActivity activity;

	ShaDirectoryClickListener(SHAActivity activity11) {
		this.activity = activity11;
	}

	@Override
	public final void onClick(View v) {

		if (ClickThrottle.isClickTooSoon2s()) {
			return;
		}
		ServiceAgreementDialog more_service = new ServiceAgreementDialog(
				activity.activityContext);
		// The strings are read from the activity's resources, while the dialog itself is built on
		// activityContext.
		more_service.title = activity.getResources()
				.getString(R.string.sms_directory).toString();
		more_service.content = activity.getResources()
				.getString(R.string.sms_directory_text).toString();
		more_service.show();

	}
}
