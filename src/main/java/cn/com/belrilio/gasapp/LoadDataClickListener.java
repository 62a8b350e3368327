/*
 * Requests a verification code for the main card. With no network available it shows an alert and
 * stops. Otherwise it shows the SMS loading layout and starts LoadDataThread4 to make the request
 * in the background.
 */
package cn.com.belrilio.gasapp;

import android.content.Context;
import android.view.View;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;

final class LoadDataClickListener implements View.OnClickListener {
	
	private final Context context;
	final AllocationDialog2 owner;
	
	LoadDataClickListener(AllocationDialog2 parent, Context context) {
		owner = parent;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		if (!NetworkUtils.isNetworkAvailable(context)) {
			String message = context.getResources().getString(R.string.net_no);
			String btn_ok = context.getResources().getString(R.string.btn_ok);
			AlertDialogs.showAlertForContext(context,message,btn_ok);
		} else {
			owner.smsLoadingLayout.setVisibility(View.VISIBLE);
			new LoadDataThread4(this).start();
		}
	}

}
