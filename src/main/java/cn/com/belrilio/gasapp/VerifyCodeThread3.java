/*
 * Thread that submits the collected allocation rows with the verification code for the main card;
 * results go straight to the owner's handler rather than through callbacks.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class VerifyCodeThread3 extends Thread {
	
	final VerifyCodeClickListener2 host;
	private final String verifyCode;
	
	VerifyCodeThread3(VerifyCodeClickListener2 host, String verifyCode) {
		super();
		this.host = host;
		this.verifyCode = verifyCode;
	}

	@Override
	public void run() {
		GasCardApi.submitYfp(host.owner.cardInfo.cardNo, this.verifyCode,
				host.owner.cards, host.owner.handler);
	}
	
}
