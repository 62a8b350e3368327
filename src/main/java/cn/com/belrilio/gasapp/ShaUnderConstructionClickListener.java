/*
 * Click listener that, on every click, shows a warning alert on the stored activity saying the
 * feature is under construction, with one acknowledge button.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.util.AlertDialogs;

// Button click listeners / bgn
final class ShaUnderConstructionClickListener implements View.OnClickListener {

	final SHAActivity activity;

	ShaUnderConstructionClickListener(SHAActivity activity19) {
		this.activity = activity19;
	}

	@Override
	public final void onClick(View v) {
		AlertDialogs.showWarningAlert(activity,
				"此功能正在建设中。", "知道了");
	}
}
// Button click listeners / end
