/*
 * Shows ReservationResultDialog when a network is available, and otherwise shows the net_no alert.
 * It makes no login or card check.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;

final class ReservationResultClickListener implements android.view.View.OnClickListener {
	final SHAActivity activity;

	ReservationResultClickListener(final SHAActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		if (!NetworkUtils.isNetworkAvailable(activity.activityContext)) {
			String msg = activity.activityContext.getResources().getString(
					R.string.net_no);
			String ok = activity.activityContext.getResources().getString(
					R.string.btn_ok);
			AlertDialogs.showAlertForContext(activity.activityContext, msg, ok);
		} else {
			// 自助预约结果查询Dialog

			ReservationResultDialog dialog = new ReservationResultDialog(
					activity.activityContext);
			dialog.show();
		}
	}
}
