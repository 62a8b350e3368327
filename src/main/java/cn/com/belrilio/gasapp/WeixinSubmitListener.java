/*
 * Validates the Weixin recharge form on click and, only if every check passes and a network is
 * available, shows the loading layer and starts a background card query. Checks run in order, and
 * the first failure shows a toast or dialog and returns.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.CardNoValidator;
import cn.com.belrilio.util.NetworkUtils;

final class WeixinSubmitListener implements View.OnClickListener {
	final RechargeweixinActivity activity;

	WeixinSubmitListener(RechargeweixinActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		String cardNumber = activity.cardNoInput.getText().toString();
		String cardNumber2 = activity.cardNoConfirmInput.getText().toString();
		String phoneNo = activity.phoneInput.getText().toString();
		String SMScode = activity.smsCodeInput.getText().toString();
		activity.amountText = activity.amountInput.getText().toString();
		if (cardNumber == null || cardNumber.length() == 0) {
			activity.showToast(R.string.input_no);
			return;
		}
		// The card number must be exactly 19 characters, all digits.
		if (cardNumber.length() != 19) {
			activity.showToast(R.string.input_no);
			return;
		}
		if (!CardNoValidator.isDigitsOnly(cardNumber)) {
			activity.showToast(R.string.input_no);
			return;
		}

		// refreshCardFields runs only after the number passes the format checks and before the
		// confirmation compare.
		RechargeweixinActivity.refreshCardFields(activity);

		// The confirmation number must match only while its row is visible.
		if (activity.cardNoConfirmLayout.getVisibility() == View.VISIBLE) {
			if (!cardNumber.equals(cardNumber2)) {
				activity.showToast(R.string.card_no_sure);
				return;
			}
		}
		// The amount must be non-empty and all digits; unlike the Unionpay form, no leading-zero,
		// length or size limit is applied.
		if (activity.amountText == null || activity.amountText.length() == 0) {
			activity.showToast(R.string.please_money1);
			return;
		}
		if (!CardNoValidator.isDigitsOnly(activity.amountText)) {
			activity.showToast(R.string.money_else_num);
			return;
		}
		// The phone is checked only while its row is visible: it must be 11 characters and pass
		// isValidPhone.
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

		// While the SMS row is visible, the code must be exactly 6 digits.
		if (activity.smsLayout.getVisibility() == View.VISIBLE) {
			if (SMScode == null || SMScode.length() == 0) {
				activity.showToast(R.string.yzm6);
				return;
			}
			if (SMScode.length() != 6) {
				activity.showToast(R.string.yzm6);
				return;
			}
			if (!CardNoValidator.isDigitsOnly(SMScode)) {
				activity.showToast(R.string.yzm6);
				return;
			}
		}

		if (!NetworkUtils.isNetworkAvailable(activity)) {
			String hintTitle = activity.getResources().getString(R.string.net_no);
			String text = activity.getResources().getString(R.string.btn_ok);
			AlertDialogs.showWarningAlert(activity, hintTitle, text);
			return;
		}

		// Loading is shown before the thread starts; the phone and code are passed as typed, even
		// when their rows are hidden.
		activity.loadingLayout.setVisibility(View.VISIBLE);
		new WeixinSubmitThread(this, cardNumber, phoneNo, SMScode).start();
	}
}
