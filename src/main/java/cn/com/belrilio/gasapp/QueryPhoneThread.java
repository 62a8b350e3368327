/*
 * Checks the SMS code on its own thread; success sends what 4, a failure sends its server code and
 * an exception sends what 2 to the dialog's handler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class QueryPhoneThread extends Thread {
	
	QueryPhoneThread(final QueryPhoneClickListener o, final String code) {
		super();
		owner = o;
		this.smsCode = code;
	}
	
	public final void run() {
		GasCardApi.checkSmsCode(smsCode, new PhoneSuccessListener(this),
				new PhoneErrorListener(this));
		
	}
	
	final QueryPhoneClickListener owner;
	private final String smsCode;
}
