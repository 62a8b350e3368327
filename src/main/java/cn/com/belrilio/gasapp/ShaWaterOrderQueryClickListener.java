/*
 * Click listener that starts LoginActivity when isExiting() returns false, and otherwise shows a
 * WaterOrderQueryDialog on the stored activity.
 */
package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

import cn.com.belrilio.util.AppContext;

final class ShaWaterOrderQueryClickListener implements View.OnClickListener {

	final SHAActivity activity;

	ShaWaterOrderQueryClickListener(SHAActivity activity13) {
		this.activity = activity13;
	}

	@Override
	public final void onClick(View arg0) { // 1跳登录 2弹窗
		// The view is unclickable only until this handler returns. If the branch throws, it stays
		// unclickable.
		arg0.setClickable(false);
		boolean is_aext = AppContext.getInstance().isExiting();
		if (is_aext == false) {
			Intent intent = new Intent(activity,
					LoginActivity.class);
			activity.startActivity(intent);
		} else {
			WaterOrderQueryDialog shopping_cart_main = new WaterOrderQueryDialog(
					activity);
			shopping_cart_main.show();
		}
		arg0.setClickable(true);
	}
}
