/*
 * Sends the SMS code request for the current card's member off the UI thread.
 * GasCardApi.currentCard must be non-null when run starts.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class SmsCodeThread extends Thread {
	final UpdatePwdDialog dialog;

	SmsCodeThread(UpdatePwdDialog dialog) {
		super();
		this.dialog = dialog;
	}

	@Override
	public final void run() {
		GasCardApi.sendSmsCode(GasCardApi.currentCard.memberId, "2",
				new SmsCodeSuccessCallback(this), new SmsCodeErrorCallback(
						this));
	}
}
