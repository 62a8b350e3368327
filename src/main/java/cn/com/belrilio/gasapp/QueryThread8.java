/*
 * Background thread that sends key to GasCardApi.checkValidationCode, giving ShowContentCallback
 * and ShowMessageCallback, each built from this thread, to handle the outcome.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class QueryThread8 extends Thread {
	
	private final String key;
	
	final CodeSubmitClickListener owner;
	
	QueryThread8(CodeSubmitClickListener owner, String key) {
		this.owner = owner;
		this.key = key;
	}
	
	public void run() {
		GasCardApi.checkValidationCode(this.key,
				new ShowContentCallback(this), new ShowMessageCallback(this));
	}
}
