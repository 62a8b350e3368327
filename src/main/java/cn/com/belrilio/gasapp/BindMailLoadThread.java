/*
 * Runs GasCardApi.checkStatePhone on its own thread; the result reaches the dialog as message 9,
 * and errors arrive as their failure state or 44.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class BindMailLoadThread extends Thread {
	final AccountSafeDialog owner;

	BindMailLoadThread(AccountSafeDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		GasCardApi.checkStatePhone(new MailBindStateCallback(this),
				new MailBindErrorCallback(this));
	}
}
