/*
 * Click listener for the points history. With no network it shows the net_no alert with an OK
 * button. With network, a false isExiting() result starts LoginActivity, and any other result
 * shows an IntegralHistoryDialog built on activityContext.
 */
package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.NetworkUtils;

final class ShaIntegralHistoryClickListener implements View.OnClickListener {

	final SHAActivity activity;

	ShaIntegralHistoryClickListener(SHAActivity activity1) {
		this.activity = activity1;
	}

	@Override
	public final void onClick(View v) { // 1 判断网络是否可用 2 判断是否登录 3 积分历史弹窗

		if (NetworkUtils.isNetworkAvailable(activity.activityContext)) {
			boolean is_aext = AppContext.getInstance().isExiting();
			// This runs only after the network check passes, so an offline user sees the alert
			// instead of the login screen.
			if (is_aext == false) {
				Intent intent = new Intent(activity,
						LoginActivity.class);
				activity.startActivity(intent);
			} else {
				// 积分历史
				IntegralHistoryDialog integral_history_dialog = new IntegralHistoryDialog(
						activity.activityContext);
				integral_history_dialog.show();
			}
		} else {
			String nt_ne_mg = activity.activityContext.getResources().getString(
					R.string.net_no);
			String ok_msg = activity.activityContext.getResources().getString(
					R.string.btn_ok);
			AlertDialogs.showAlertForContext(activity.activityContext, nt_ne_mg,
					ok_msg);
		}
	}
}
