package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

/**
 * Runs the card query for the Weixin form and reports the outcome to handler.
 */
final class WeixinSubmitThread extends Thread {
	final WeixinSubmitListener listener;
	private final String cardNo;
	private final String phone;
	private final String smsCode;
	
	WeixinSubmitThread(WeixinSubmitListener listener, String cardNo, String phone,
			String smsCode) {
		super();
		this.listener = listener;
		this.cardNo = cardNo;
		this.phone = phone;
		this.smsCode = smsCode;
	}
	
	@Override
	public final void run() {
		GasCardApi.changeQueryCardInfo(cardNo, phone, smsCode, new WeixinSubmitSuccessCallback(this),
				new WeixinSubmitErrorCallback(this));
	}
}
