/*
 * Opens the available-points dialog after two checks. With no network it shows the net_no alert
 * with an OK button. When AppContext's isExiting() reports false it sends the user to
 * LoginActivity. Otherwise it shows AvailablePointDialog on the activity's activityContext. Unlike
 * the balance and allocation listeners, it does not check GasCardApi.bindCardNum.
 */
package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.NetworkUtils;

final class AvailablePointClickListener implements android.view.View.OnClickListener {
	final SHAActivity activity;

	AvailablePointClickListener(final SHAActivity activity) {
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
				// 可用积分查询
				AvailablePointDialog dialog11 = new AvailablePointDialog(
						activity.activityContext);
				dialog11.show();
			}
		}
	}
}
