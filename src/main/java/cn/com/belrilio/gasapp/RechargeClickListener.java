/*
 * Validates the card number, and the phone when its row is shown, before asking the server to send
 * an SMS code. It then shows the loading layout and starts a RechargeThread. The first failed
 * check shows a toast and stops. An empty card number gets its own prompt, separate from the
 * prompt for a malformed one. The thread's success callback posts code 79, which starts the resend
 * countdown.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.CardNoValidator;
import cn.com.belrilio.util.NetworkUtils;

final class RechargeClickListener implements View.OnClickListener {
	RechargeClickListener(RechargeCardActivity ctx) {
		this.activity = ctx;
	}

	@Override
	public final void onClick(View v) {
		final String cardNo = this.activity.cardNoText.getText().toString();
		String phone = this.activity.phoneInput.getText().toString();
		if (cardNo != null && cardNo.length() != 0) {
			if (!CardNoValidator.isValidCardNo(cardNo)) {
				this.activity.showToast(R.string.cardNo_prompt_19);
				return;
			}

			// This check is skipped entirely when the phone row is hidden, so phone may then be
			// empty.
			if (this.activity.phoneLayout.getVisibility() == View.VISIBLE && (phone == null || phone.length() == 0 || phone.length() != 11 || !CardNoValidator.isValidPhone(phone))) {
				this.activity.showToast(R.string.rg_EditText_phone);
				return;
			}
			
			if (!NetworkUtils.isNetworkAvailable(RechargeCardActivity.hostContext)) {
				String msg = RechargeCardActivity.hostContext.getResources().getString(R.string.net_no);
				String btn = RechargeCardActivity.hostContext.getResources().getString(R.string.btn_ok);
				AlertDialogs.showAlertForContext(RechargeCardActivity.hostContext, msg, btn);
				return;
			}
			
			this.activity.loadingLayout.setVisibility(View.VISIBLE);
			new RechargeThread(this, cardNo, phone).start();
			return;
		}

		this.activity.showToast(R.string.cardNo_prompt_null);
	}

	final RechargeCardActivity activity;
}
