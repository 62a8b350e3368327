/*
 * Sends the code text stored in newPhoneValue through sendSmsCode off the main thread; success
 * posts 200.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

class SubmitCodeThread extends Thread{
	final SubmitClickListener5 owner;
	
	SubmitCodeThread(SubmitClickListener5 enclosingInstance) {
		owner = enclosingInstance;
	}

	@Override
	public final void run() {
		GasCardApi.sendSmsCode(owner.owner.newPhoneValue,
		        new SubmitSuccessListener(this), new SubmitErrorListener(this));
	}
}
