/*
 * Click handler, with a one-sentence flow: unless ClickThrottle rejects the tap, it opens
 * LoginActivity while AppContext reports isExiting() false, and otherwise shows an IssuerDialog
 * built on the activity's activityContext.
 */
package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.ClickThrottle;

// 批量绑卡：先登录，再打开证件/发卡省份对话框
final class OilBatchBindingClickListener implements View.OnClickListener {

	final SHAActivity activity;

	OilBatchBindingClickListener(SHAActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) { // 1 防抖 2 判断是否已登录 3 弹窗
		if (ClickThrottle.isClickTooSoon2s()) {
			return;
		}
		// Only isExiting() decides the branch.
		if (!AppContext.getInstance().isExiting()) {
			Intent intent = new Intent(activity, LoginActivity.class);
			activity.startActivity(intent);
		} else {
			IssuerDialog issuerDialog = new IssuerDialog(activity.activityContext);
			issuerDialog.show();
		}
	}
}
