/*
 * Worker thread that requests an SMS code for the activity's province code and phone number, with
 * results sent back through the two SMS-code callbacks.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class SmsCodeThread2 extends Thread {
	final Confirmation_Of_Order_Activity activity;
	SmsCodeThread2(Confirmation_Of_Order_Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		GasCardApi.requestBuyCzkCode(activity.provinceCode, activity.phoneNumber, new SmsCodeSuccessCallback2(this), new SmsCodeErrorCallback2(this));
	}


}
