/*
 * Thread that requests a verification code for the owner's main card number and reports through
 * the success and error callbacks.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class LoadDataThread4 extends Thread {
	
	final LoadDataClickListener host;
	
	LoadDataThread4(LoadDataClickListener host) {
		super();
		this.host = host;
	}

	@Override
	public void run() {
		String cardNo = host.owner.cardInfo.cardNo;
		GasCardApi.requestYfpVerificationCode(cardNo, new LoadDataSuccessCallback2(this), new LoadDataErrorCallback2(this));
	}
	
}
