/*
 * Click listener that shows an UpdateDialog built on activityContext. Clicks for which
 * ClickThrottle.isClickTooSoon2s() returns true are dropped before the dialog is created.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.util.ClickThrottle;

//Version upgrade / bgn
final class ShaUpdateClickListener implements View.OnClickListener {

	final SHAActivity activity;

	ShaUpdateClickListener(SHAActivity activity11) {
		this.activity = activity11;
	}

	@Override
	public final void onClick(View v) { // 1 防抖 2 弹出更新窗口

		if (ClickThrottle.isClickTooSoon2s()) {
			return;
		}
		UpdateDialog update_dialog = new UpdateDialog(
				activity.activityContext);
		update_dialog.show();
	}
}
//Version upgrade / end
