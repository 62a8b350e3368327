/*
 * Opens the balance-query dialog after a chain of checks. With no network it shows the net_no
 * alert. When AppContext's isExiting() is false it opens LoginActivity. When
 * GasCardApi.bindCardNum is zero it warns that a card must be bound first. Otherwise ClickThrottle
 * decides whether the tap counts, and BalanceQueryDialog receives both the activityContext and the
 * activity.
 */
package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ClickThrottle;
import cn.com.belrilio.util.NetworkUtils;

final class BalanceQueryClickListener implements android.view.View.OnClickListener {
	final SHAActivity activity;

	BalanceQueryClickListener(final SHAActivity activity) {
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
				// The throttle is consulted only after the card check, so a tap that lands inside
				// its window does nothing and shows no alert.
				if (GasCardApi.bindCardNum == 0) {
					AlertDialogs.showWarningAlert(activity,
							"请先到加油卡管理中绑定加油卡再进行此操作。", "好的");
				} else if (!ClickThrottle.isClickTooSoon2s()) {
					// 余  额  查  询
					BalanceQueryDialog dialog2 = new BalanceQueryDialog(
							activity.activityContext, activity);
					dialog2.show();
				}
			}
		}
	}
}
