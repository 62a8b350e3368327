/*
 * Click listener that starts LoginActivity when isExiting() returns false, and otherwise shows a
 * DateFilterDialog on the stored activity.
 */
package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

import cn.com.belrilio.util.AppContext;

final class ShaDateFilterClickListener implements View.OnClickListener {

	final SHAActivity activity;

	ShaDateFilterClickListener(SHAActivity activity12) {
		this.activity = activity12;
	}

	@Override
	public final void onClick(View arg0) { // 1跳登录 2弹窗
		// The view is unclickable only until this handler returns. If the branch throws, the view
		// stays unclickable.
		arg0.setClickable(false);
		{
			boolean is_aext = AppContext.getInstance().isExiting();
			if (is_aext == false) {
				Intent intent = new Intent(activity, LoginActivity.class);
				activity.startActivity(intent);
			} else {
				DateFilterDialog date_filter_dialog = new DateFilterDialog(
						activity);
				date_filter_dialog.show();
			}
		}
		arg0.setClickable(true);
	}
}
