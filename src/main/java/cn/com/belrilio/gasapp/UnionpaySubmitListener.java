/*
 * Validates the Unionpay recharge form on click. Only when every check passes and a network is
 * available does it show the loading layer and start a background card query. Each failed check
 * shows one toast or warning dialog and returns, so the first failure in order wins. The amount
 * and bank card text are copied into activity fields before any check, so they are updated even
 * when validation fails.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.CardNoValidator;
import cn.com.belrilio.util.NetworkUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class UnionpaySubmitListener implements View.OnClickListener {
	final RechargeUnionpayActivity activity;

	UnionpaySubmitListener(RechargeUnionpayActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		String cardNumber = activity.cardNoText.getText().toString();
		String cardNumber2 = activity.cardNoSureInput.getText().toString();
		String phoneNo = activity.cardNoPhoneInput.getText().toString();
		String SMScode = activity.smsCodeInput.getText().toString();
		activity.amountText = activity.moneyInput.getText().toString();
		activity.bankCardNoText = activity.bankCardNoInput.getText().toString();
		if (cardNumber == null || cardNumber.length() == 0) {
			activity.showToast(R.string.input_no);
			return;
		}

		// The gas card number must be exactly 19 characters, and then all digits.
		if (cardNumber.length() != 19) {
			activity.showToast(R.string.input_no);
			return;
		}

		if (!CardNoValidator.isDigitsOnly(cardNumber)) {
			activity.showToast(R.string.input_no);
			return;
		}

		// Resets the preset amount buttons only after the card number format has passed and before
		// the remaining checks.
		RechargeUnionpayActivity.resetMoneyButtons(activity);

		// A visibility of 0 is View.VISIBLE; the confirmation number is compared only while its
		// row is shown.
		if (activity.cardNoSureLayout.getVisibility() == 0) {
			if (!cardNumber.equals(cardNumber2)) {
				activity.showToast(R.string.card_no_sure);
				return;
			}
		}

		// The bank card must be 13 to 19 digits with no separators; a 16-digit number passes,
		// while one containing spaces fails.
		String regex = "^\\d{13,19}$";
		Pattern p = Pattern.compile(regex);
		Matcher m = p.matcher(activity.bankCardNoText);
		if (!m.matches()) {
			activity.showToast(R.string.bank_card_valid);
			return;
		}

		if (activity.amountText == null || activity.amountText.length() == 0) {
			activity.showToast(R.string.please_money1);
			return;
		}

		if (!CardNoValidator.isDigitsOnly(activity.amountText)) {
			activity.showToast(R.string.money_else_num);
			return;
		}

		// Strips leading zeros, so "00500" becomes "500" and "000" becomes empty, which the next
		// check rejects.
		String strSubAmount = activity.amountText.replaceFirst("^0*", "");
		// Limiting the text to 8 digits keeps parseInt within int range, because the largest
		// value, 99999999, still fits.
		if (strSubAmount.length() <= 0 || strSubAmount.length() > 8) {
			String hintTitleLine1 = activity.context.getResources()
					.getString(R.string.money_text_tishi);
			String text = activity.context.getResources().getString(
					R.string.know);
			AlertDialogs.showWarningAlert(activity, hintTitleLine1, text);
			return;
		}

		// For example, 30000000 passes the 8-digit limit but exceeds this cap and gets the same
		// warning.
		if (Integer.parseInt(strSubAmount) > 21474836) {
			String hintTitleLine1 = activity.context.getResources()
					.getString(R.string.money_text_tishi);
			String text = activity.context.getResources().getString(
					R.string.know);
			AlertDialogs.showWarningAlert(activity, hintTitleLine1, text);
			return;
		}

		// The phone is checked only while its row is visible; it must be 11 characters and pass
		// isValidPhone.
		if (activity.cardNoPhoneLayout.getVisibility() == 0) {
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
		if (activity.smsCodeLayout.getVisibility() == 0) {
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

		// The network check comes last, so no thread starts while offline, even with a valid form.
		if (!NetworkUtils.isNetworkAvailable(activity)) {
			String hintTitle = activity.getResources().getString(
					R.string.net_no);
			String text = activity.getResources().getString(R.string.btn_ok);
			cn.com.belrilio.util.AlertDialogs.showWarningAlert(activity, hintTitle,
					text);
			return;
		}

		activity.loadingLayout.setVisibility(View.VISIBLE);
		// The phone and SMS code are passed as typed, even when their rows are hidden and were not
		// checked.
		new UnionpaySubmitThread(this, cardNumber, phoneNo, SMScode).start();
		return;
	}
}
