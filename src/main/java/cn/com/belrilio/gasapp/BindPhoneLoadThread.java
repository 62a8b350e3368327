/*
 * Runs GasCardApi.queryAccountNo on its own thread; the result reaches the dialog as message 8,
 * and errors arrive as their failure state or 44.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class BindPhoneLoadThread extends Thread {
	final AccountSafeDialog owner;

	BindPhoneLoadThread(AccountSafeDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		GasCardApi.queryAccountNo(new BindStateCallback(this),
				new BindErrorCallback(this));
	}
}
