/*
 * A background thread that requests a lost-card SMS code for the dialog's cardNo and phone and
 * reports through its callbacks.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class SendCodeThread3 extends Thread {
	final CardDetailDialog outer;

	SendCodeThread3(CardDetailDialog outer1) {
		super();
		outer = outer1;
	}

	/**
	 * 发送验证码
	 */
	@Override
	public final void run() {
		GasCardApi.sendLostCardSms(new SendCodeSuccessCallback2(this),
				new SendCodeErrorCallback2(this), outer.cardNo, outer.phone);
		
	}
}
