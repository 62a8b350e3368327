/*
 * Requests a verification code for pendingCode, the new phone text, off the main thread.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

class SendPhoneCodeThread extends Thread{
	final SendCodeClickListener3 owner;
	
	SendPhoneCodeThread(SendCodeClickListener3 enclosingInstance){owner = enclosingInstance;}

	@Override
	public final void run() {
		GasCardApi.requestVerifyCode(owner.owner.pendingCode,
				new SendPhoneCodeSuccessListener(this), new SendPhoneCodeErrorListener(this));
	}
}
