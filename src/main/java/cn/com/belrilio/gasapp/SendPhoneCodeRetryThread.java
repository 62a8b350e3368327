/*
 * Requests a verification code for pendingCode, the new phone text, off the main thread; used when
 * both numbers are valid.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

class SendPhoneCodeRetryThread extends Thread{
    final SendCodeClickListener3 owner;
    
    SendPhoneCodeRetryThread(SendCodeClickListener3 enclosingInstance){owner = enclosingInstance;}

    @Override
    public final void run() {
		GasCardApi.requestVerifyCode(owner.owner.pendingCode,
				new SendPhoneCodeRetrySuccessListener(this), new SendPhoneCodeRetryErrorListener(this));
	}
}
