/*
 * Handles the submit button on RechargeConfirmActivity. Without a network, it shows a one-button
 * alert; otherwise it opens the prompt dialog through showPromptDialog, using texts from string
 * resources.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;

final class RechargeSubmitClickListener implements View.OnClickListener {

	final RechargeConfirmActivity activity;

	RechargeSubmitClickListener(RechargeConfirmActivity a) {
		activity = a;
	}

	@Override
	public final void onClick(View v) {
		if (!NetworkUtils.isNetworkAvailable(activity.context13)) {
			String message = activity.context13.getResources().getString(R.string.net_no);
			String actName = activity.context13.getResources().getString(R.string.btn_ok);
			AlertDialogs.showAlertForContext(activity.context13, message, actName);
		} else {
			// R.string.zengpiaotishi supplies the message, and R.string.tongyi and
			// R.string.butongyi supply the two button labels, in the order showPromptDialog takes
			// them.
			String message = activity.context13.getResources().getString(R.string.zengpiaotishi);
			String actName = activity.context13.getResources().getString(R.string.tongyi);
			String actCancel = activity.context13.getResources().getString(R.string.butongyi);

			activity.showPromptDialog(activity, message, actName, actCancel);
		}
	}
}
