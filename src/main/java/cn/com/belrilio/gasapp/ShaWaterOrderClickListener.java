/*
 * Click listener for ordering water. It applies the throttle check before the login check: a
 * throttled click does nothing. Otherwise, a false isExiting() result starts LoginActivity, and
 * any other result shows a WaterOrderDialog.
 */
package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ClickThrottle;

// 订水 / bgn
final class ShaWaterOrderClickListener implements View.OnClickListener {

	final SHAActivity activity;

	ShaWaterOrderClickListener(SHAActivity activity4) {
		this.activity = activity4;
	}

	@Override
	public final void onClick(View v) { // 1 防抖 2 判断登录，否则跳转到登录界面
										// 3 满足前述条件，则执行Dialog

		if (ClickThrottle.isClickTooSoon2s()) {
			return;
		} else {
			// Because the throttle runs first, rapid repeat clicks cannot start LoginActivity more
			// than once inside the throttle window.
			boolean is_aext = AppContext.getInstance().isExiting();
			if (is_aext == false) {
				Intent intent = new Intent(activity, LoginActivity.class);
				activity.startActivity(intent);
			} else {
				WaterOrderDialog water_order_main = new WaterOrderDialog(
						activity);
				water_order_main.show();
			}
		}
	}
}
// 订水 / end
