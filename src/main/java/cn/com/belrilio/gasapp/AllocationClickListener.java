/*
 * Routes a tap toward the balance transfer-out dialog through three checks in order. With no
 * network it shows the net_no alert with an OK button. When AppContext's isExiting() reports false
 * it opens LoginActivity instead. When no card is bound it shows a warning asking for a card to be
 * bound first. Only a tap that passes all three checks opens AllocationDialog.
 */
package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.NetworkUtils;

final class AllocationClickListener implements android.view.View.OnClickListener {
	final SHAActivity activity;

	AllocationClickListener(final SHAActivity activity) {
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
				// Only a bindCardNum of exactly zero blocks the dialog; any other count, negative
				// included, goes through.
				if (GasCardApi.bindCardNum == 0) {
					AlertDialogs.showWarningAlert(activity,
							"请先到加油卡管理中绑定加油卡再进行此操作。", "好的");
				} else {
					// 余  额  转  出
					AllocationDialog dialog1 = new AllocationDialog(
							activity.activityContext);
					dialog1.show();
				}
			}
		}
	}
}
