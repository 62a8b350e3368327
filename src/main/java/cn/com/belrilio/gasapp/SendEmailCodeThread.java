/*
 * Requests a verification code for oldPhoneValue off the main thread and routes the outcome to its
 * two listeners.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

class SendEmailCodeThread extends Thread{
	final SendCodeClickListener3 owner;
	
	SendEmailCodeThread(SendCodeClickListener3 enclosingInstance) {
		owner = enclosingInstance;
	}

	@Override
	public final void run() {
		GasCardApi.requestVerifyCode(owner.owner.oldPhoneValue,
				new SendEmailCodeSuccessListener(this), new SendEmailCodeErrorListener(this));
	}
}
