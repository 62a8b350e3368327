/*
 * Background thread that asks GasCardApi to send a mail code for the given key, passing holder
 * callbacks built around this thread.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class FetchThread2 extends Thread {

	private final String key;
	final GetCodeClickListener owner;

	FetchThread2(final GetCodeClickListener owner, final String key) {
		super();
		this.owner = owner;
		this.key = key;
	}

	public final void run() {
		GasCardApi.sendMailCode(this.key, new HolderSuccessCallback(this),
				new HolderErrorCallback(this));
	}

}
