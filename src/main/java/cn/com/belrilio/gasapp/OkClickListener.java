package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;

/**
 * OK button of the barcode recharge screen: recharges the fuel card with the shown rechargeable
 * card. The reply reaches the activity's handler.
 */
final class OkClickListener implements View.OnClickListener {
	final RechargeTiaomaActivity activity;

	OkClickListener(RechargeTiaomaActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (!NetworkUtils.isNetworkAvailable(activity.context)) {
			String msg = activity.context.getResources().getString(R.string.net_no);
			String ok = activity.context.getResources().getString(R.string.btn_ok);
			AlertDialogs.showAlertForContext(activity.context, msg, ok);
		} else {
			activity.loadingLayout.setVisibility(View.VISIBLE);
			new RechargeTiaomaThread(activity).start();
		}
	}
}
