/*
 * Click listener that opens AccountSafeDialog. It applies its checks in order: login state, then
 * click throttle, then network. The first check that fails decides the outcome.
 */
package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ClickThrottle;
import cn.com.belrilio.util.NetworkUtils;

// 登录 / bgn
final class ShaLoginNetClickListener implements View.OnClickListener {

	final SHAActivity activity;

	ShaLoginNetClickListener(SHAActivity activity19) {
		this.activity = activity19;
	}

	@Override
	public final void onClick(View v) { // 1 判断是否登录 2 防抖 3 判断网络是否可用 4 账户信息弹窗

		// The login check comes before the throttle, so while isExiting() returns false, every
		// click starts LoginActivity and ClickThrottle is never consulted.
		boolean is_aext = AppContext.getInstance().isExiting();
		if (is_aext == false) {
			Intent intent = new Intent(activity, LoginActivity.class);
			activity.startActivity(intent);
		} else if (ClickThrottle.isClickTooSoon2s()) {
			// 点击过快，忽略
		} else if (!NetworkUtils.isNetworkAvailable(activity.activityContext)) {
			// Reached only when the user passed the login check and the click was not throttled.
			// The user is told the network is down.
			String nt_ne_mg = activity.activityContext.getResources().getString(
					R.string.net_no);
			String ok_msg = activity.activityContext.getResources().getString(
					R.string.btn_ok);
			AlertDialogs.showAlertForContext(activity.activityContext, nt_ne_mg,
					ok_msg);
		} else {
			// 账户信息
			new AccountSafeDialog(activity.activityContext).show();
		}
	}
}
// 登录 / end
