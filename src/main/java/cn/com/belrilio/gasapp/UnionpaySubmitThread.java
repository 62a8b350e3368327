/*
 * Runs the card info query off the UI thread with the card number, phone and SMS code captured at
 * click time; success and failure come back through callbacks that post to the activity's
 * uiHandler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class UnionpaySubmitThread extends Thread {
	final UnionpaySubmitListener listener;
	private final String cardNo;
	private final String phone;
	private final String smsCode;

	UnionpaySubmitThread(UnionpaySubmitListener listener, String cardNo, String phone,
			String smsCode) {
		super();
		this.listener = listener;
		this.cardNo = cardNo;
		this.phone = phone;
		this.smsCode = smsCode;
	}

	@Override
	public final void run() {
		GasCardApi.changeQueryCardInfo(cardNo, phone, smsCode, new UnionpaySubmitSuccessCallback(this),
				new UnionpaySubmitErrorCallback(this));
	}
}
