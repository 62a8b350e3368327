/*
 * Opens CardStateDialog once the network check passes and AppContext's isExiting() reports true.
 * With no network it shows the net_no alert, and when isExiting() is false it starts LoginActivity
 * instead. No bound-card check is made here.
 */
package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.NetworkUtils;

final class CardStateClickListener implements android.view.View.OnClickListener {
	final SHAActivity activity;

	CardStateClickListener(final SHAActivity activity) {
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
				// 卡状态
				CardStateDialog dialog9 = new CardStateDialog(activity.activityContext);
				dialog9.show();
			}
		}
	}
}
