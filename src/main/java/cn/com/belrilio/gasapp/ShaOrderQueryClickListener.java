/*
 * Click listener that starts LoginActivity when isExiting() returns false, and otherwise shows an
 * OrderQueryDialog on the stored activity.
 */
package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

import cn.com.belrilio.util.AppContext;

final class ShaOrderQueryClickListener implements View.OnClickListener {

	final SHAActivity activity;

	ShaOrderQueryClickListener(SHAActivity activity10) {
		this.activity = activity10;
	}

	@Override
	public final void onClick(View arg0) { // 1跳登录 2弹窗
		// The view's clicks are off only until this synchronous handler returns, not while the
		// dialog is open.
		arg0.setClickable(false);
		{
			boolean is_aext = AppContext.getInstance()
			.isExiting();
			if (is_aext == false) {
				Intent intent = new Intent(activity,
						LoginActivity.class);
				activity.startActivity(intent);
			} else {
				OrderQueryDialog movement = new OrderQueryDialog(
						activity);
				movement.show();
			}
		}
		arg0.setClickable(true);
	}
}
