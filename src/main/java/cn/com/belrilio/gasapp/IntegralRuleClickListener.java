/*
 * Click handler that first checks the network and, if it is down, shows an alert and stops.
 * Otherwise it routes on AppContext's exiting flag: false opens LoginActivity, true shows an
 * IntegralRuleDialog.
 */
package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.NetworkUtils;

final class IntegralRuleClickListener implements View.OnClickListener {
	final SHAActivity activity;

	IntegralRuleClickListener(SHAActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		// 当网络不可用时，提示用户，终止下面代码执行
		if (!NetworkUtils.isNetworkAvailable(activity.activityContext)) {
			String msg = activity.activityContext.getResources().getString(R.string.net_no);
			String buttonText = activity.activityContext.getResources().getString(R.string.btn_ok);
			AlertDialogs.showAlertForContext(activity.activityContext,msg, buttonText);
			return;
		}
		// AddressRangeDialog.submitAddress is one place that sets this flag to true.
		if (!AppContext.getInstance().isExiting()) {
			Intent intent = new Intent(activity, LoginActivity.class);
			activity.startActivity(intent);
		} else {
			IntegralRuleDialog dialog = new IntegralRuleDialog(activity.activityContext);
			dialog.show();
		}
	}
}
