/*
 * Checks the card number and, while the phone row is visible, the phone. If both pass and a
 * network is available, it shows the loading layer and requests an SMS code on a background
 * thread. Amount and SMS code are not checked here.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.CardNoValidator;
import cn.com.belrilio.util.NetworkUtils;

final class WeixinVerifyListener implements View.OnClickListener {
	final RechargeweixinActivity activity;

	WeixinVerifyListener(RechargeweixinActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		String str = activity.cardNoInput.getText().toString();
		String phoneNo = activity.phoneInput.getText().toString();
		if (str == null || str.length() == 0) {
			activity.showToast(R.string.cardNo_prompt_null);
			return;
		}

		// isValidCardNo decides validity here, rather than the length and digit checks used by the
		// submit listeners.
		if (!CardNoValidator.isValidCardNo(str)) {
			activity.showToast(R.string.cardNo_prompt_19);
			return;
		}

		if (activity.phoneLayout.getVisibility() == View.VISIBLE) {

			if (phoneNo == null || phoneNo.length() == 0) {
				activity.showToast(R.string.rg_EditText_phone);
				return;
			}

			if (phoneNo.length() != 11 || !CardNoValidator.isValidPhone(phoneNo)) {
				activity.showToast(R.string.rg_EditText_phone);
				return;
			}
		}

		// This listener checks the network through activity.context.
		if (!NetworkUtils.isNetworkAvailable(activity.context)) {
			String text = activity.context.getResources().getString(R.string.net_no);
			String hintTitle = activity.context.getResources().getString(R.string.btn_ok);
			// As in the other forms, the net_no message goes first and the btn_ok label second,
			// whatever the variable names say.
			AlertDialogs.showAlertForContext(activity.context, text, hintTitle);
			return;
		}

		// Loading stays visible until handler receives the reply.
		activity.loadingLayout.setVisibility(View.VISIBLE);
		// The phone text is passed even when its row is hidden and was not checked.
		new WeixinVerifyThread(this, str, phoneNo).start();
	}

}
