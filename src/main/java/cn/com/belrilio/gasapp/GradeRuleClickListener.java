package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.AppContext;
import cn.com.belrilio.util.NetworkUtils;

final class GradeRuleClickListener implements android.view.View.OnClickListener {
	final SHAActivity activity;

	GradeRuleClickListener(final SHAActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		// The network check comes first, so when offline the user sees the alert and is not sent
		// to login.
		if (!NetworkUtils.isNetworkAvailable(activity.context19)) {
			String msg = activity.context19.getResources().getString(
					R.string.net_no);
			String ok = activity.context19.getResources().getString(
					R.string.btn_ok);
			AlertDialogs.showAlertForContext(activity.context19, msg, ok);
		} else {
			// When isExiting() is false the login screen opens; the rule dialog is shown only when
			// it returns true.
			if (!AppContext.getInstance().isExiting()) {
				Intent intent = new Intent(activity, LoginActivity.class);
				activity.startActivity(intent);
			} else {
				GradeRuleDialog dialog6 = new GradeRuleDialog(
						activity.context19);
				dialog6.show();
			}
		}
	}
}
