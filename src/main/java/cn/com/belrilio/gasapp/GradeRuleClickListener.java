/*
 * Opens GradeRuleDialog once the device has a network and AppContext's isExiting() reports true.
 * With no network it shows the net_no alert, and when isExiting() is false it opens LoginActivity.
 * No bound-card check is made.
 */
package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.NetworkUtils;

final class GradeRuleClickListener implements android.view.View.OnClickListener {
	final SHAActivity activity;

	GradeRuleClickListener(final SHAActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		if (!NetworkUtils.isNetworkAvailable(activity.activityContext)) {
			String msg = activity.activityContext.getResources().getString(
					R.string.net_no);
			String ok = activity.activityContext.getResources().getString(
					R.string.btn_ok);
			AlertDialogs.showAlertForContext(activity.activityContext, msg, ok);
		} else {
			if (!AppContext.getInstance().isExiting()) {
				Intent intent = new Intent(activity, LoginActivity.class);
				activity.startActivity(intent);
			} else {
				GradeRuleDialog dialog6 = new GradeRuleDialog(
						activity.activityContext);
				dialog6.show();
			}
		}
	}
}
