/*
 * Opens RechargeweixinActivity when a network is available, and otherwise shows the net_no alert.
 * Unlike its sibling listeners, it checks neither login nor a bound card.
 */
package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;

final class RechargeWeixinClickListener implements android.view.View.OnClickListener {
	final SHAActivity activity;

	RechargeWeixinClickListener(final SHAActivity activity) {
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
			Intent intent = new Intent(activity, RechargeweixinActivity.class);
			activity.startActivity(intent);
		}
	}
}
