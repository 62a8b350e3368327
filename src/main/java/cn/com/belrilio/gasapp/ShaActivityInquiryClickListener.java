/*
 * Click listener that puts the activity inquiry dialog behind two checks. With no network it shows
 * an alert made of the net_no text and the btn_ok button label. With network, a false isExiting()
 * result starts LoginActivity, and any other result shows an ActivityInquiryDialog built on
 * activityContext.
 */
package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.NetworkUtils;

final class ShaActivityInquiryClickListener implements View.OnClickListener {

	final SHAActivity activity;

	ShaActivityInquiryClickListener(SHAActivity activity9) {
		this.activity = activity9;
	}

	@Override
	public final void onClick(View v) { // 1 判断网络是否可用 2 判断登录 3 活动查询弹窗

		if (NetworkUtils.isNetworkAvailable(activity.activityContext)) {
			boolean is_aext = AppContext.getInstance().isExiting();
			// The network test runs first, so an offline user gets the alert and never reaches the
			// login screen.
			if (is_aext == false) {
				Intent intent = new Intent(activity, LoginActivity.class);
				activity.startActivity(intent);
			} else {
				// 活动查询
				ActivityInquiryDialog activity_inquiry_dialog = new ActivityInquiryDialog(
						activity.activityContext);
				activity_inquiry_dialog.show();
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
