/*
 * Opens a PersonCenterDialog on click, unless ClickThrottle.isClickTooSoon2s returns true, in
 * which case the tap is dropped without any feedback.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.util.ClickThrottle;

final class ShowDialogIfInvalidClickListener implements
		View.OnClickListener {
	final SHAActivity activity;

	ShowDialogIfInvalidClickListener(SHAActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		// 如果用户点击过快,终止下面代码执行
		if (ClickThrottle.isClickTooSoon2s()) {
			return;
		}
		PersonCenterDialog memberDialog = new PersonCenterDialog(activity.context);
		memberDialog.show();
	}
}
