/*
 * Requests an SMS code for the given card number and phone off the UI thread; the callbacks reach
 * the activity through clickListener.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class RechargeThread extends Thread {
	RechargeThread(RechargeClickListener listener, String no, String p) {
		this.clickListener = listener;
		this.cardNo = no;
		this.phone = p;
	}

	@Override
	public final void run() {
		GasCardApi.requestSmsCode(this.cardNo, this.phone, new RechargeSuccessCallback(this), new RechargeErrorCallback(this));
	}

	final RechargeClickListener clickListener;
	private final String cardNo;
	private final String phone;
}
