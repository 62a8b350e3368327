/*
 * Starts BillDetailActivity for a logged-in user with a bound card. With no network it shows the
 * net_no alert. When AppContext's isExiting() is false it opens LoginActivity. When
 * GasCardApi.bindCardNum is zero it shows the bind-a-card warning instead.
 */
package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.NetworkUtils;

final class BillDetailClickListener implements android.view.View.OnClickListener {
	final SHAActivity activity;

	BillDetailClickListener(final SHAActivity activity) {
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
				if (GasCardApi.bindCardNum == 0) {
					AlertDialogs.showWarningAlert(activity,
							"请先到加油卡管理中绑定加油卡再进行此操作。", "好的");
				} else {
					// A new intent is built here, separate from the login intent in the branch
					// above.
					Intent intent = new Intent(activity,
							BillDetailActivity.class);
					activity.startActivity(intent);
				}
			}
		}
	}
}
