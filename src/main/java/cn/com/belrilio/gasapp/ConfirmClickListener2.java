/*
 * Validates the recharge form on confirm and, if every visible field passes, starts a
 * ConfirmThread to look up the card. Checks run in a fixed order: card number, the optional
 * confirm-card match, phone, SMS code, network, then a click throttle. The first failure shows its
 * toast and stops. Fields whose layout is hidden are skipped, so the same listener serves forms
 * with or without the phone and SMS rows.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.CardNoValidator;
import cn.com.belrilio.util.ClickThrottle;
import cn.com.belrilio.util.NetworkUtils;

final class ConfirmClickListener2 implements View.OnClickListener {
	ConfirmClickListener2(RechargeCardActivity ctx) {
		this.activity = ctx;
	}

	@Override
	public final void onClick(View v) {
		final String cardNo = this.activity.cardNoText.getText().toString();
		String phone = this.activity.phoneInput.getText().toString();
		String smsCode = this.activity.smsCodeInput.getText().toString();
		RechargeCardActivity.updateCardNoViews(this.activity);

		// Accepts only exactly 19 digits; e.g. 18 digits, or 19 characters that include a letter,
		// fail here.
		if (cardNo == null || cardNo.length() == 0 || cardNo.length() != 19 || !CardNoValidator.isDigitsOnly(cardNo)) {
			this.activity.showToast(R.string.input_no);
			return;
		}
		
		if (this.activity.cardNoSureLayout.getVisibility() == View.VISIBLE && !cardNo.equals(this.activity.cardNoSureInput.getText().toString())) {
			this.activity.showToast(R.string.card_no_sure);
			return;
		} 

		this.activity.cardPwdInput.getText().toString();
		if (this.activity.phoneLayout.getVisibility() == View.VISIBLE) {
			if (phone == null || phone.length() == 0 || phone.length() != 11) {
				this.activity.showToast(R.string.input_phone);
				return;
			}
			if(!CardNoValidator.isValidPhone(phone)) {
				this.activity.showToast(R.string.rg_EditText_phone);
				return;
			}
		}
		
		if (this.activity.smsLayout.getVisibility() == View.VISIBLE && (smsCode == null || smsCode.length() == 0 || smsCode.length() != 6 || !CardNoValidator.isDigitsOnly(smsCode))) {
			this.activity.showToast(R.string.yzm6);
			return;
		}

		if (!NetworkUtils.isNetworkAvailable(RechargeCardActivity.hostContext)) {
			String msg = RechargeCardActivity.hostContext.getResources().getString(R.string.net_no);
			String btn = RechargeCardActivity.hostContext.getResources().getString(R.string.btn_ok);
			AlertDialogs.showAlertForContext(RechargeCardActivity.hostContext, msg, btn);
			return;
		}

		// A click that ClickThrottle judges too soon is dropped with no toast and no loading
		// layout.
		if (!ClickThrottle.isClickTooSoon2s()) {
			this.activity.loadingLayout.setVisibility(View.VISIBLE);
			new ConfirmThread(this, cardNo, phone, smsCode).start();
		}
	}

	final RechargeCardActivity activity;
}
