/*
 * Calls requestSmsCode off the UI thread with the card number and phone captured at click time;
 * the two verify callbacks post the outcome to the activity's handler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class WeixinVerifyThread extends Thread {
	final WeixinVerifyListener listener;
	private final String cardNo;
	private final String phone;
	
	WeixinVerifyThread(WeixinVerifyListener listener, String cardNo, String phone) {
		super();
		this.listener = listener;
		this.cardNo = cardNo;
		this.phone = phone;
	}
	
	@Override
	public final void run() {
		GasCardApi.requestSmsCode(cardNo, phone, new WeixinVerifySuccessCallback(this), new WeixinVerifyErrorCallback(this));
	}
}
