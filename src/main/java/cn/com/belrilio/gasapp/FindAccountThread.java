/*
 * Worker thread that passes the account and typed captcha to GasCardApi.checkRealAccount. Its
 * listeners reach the find-password dialog's handler through the owning click listener.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class FindAccountThread extends Thread {
	
	final FindPasswordAccountClickListener owner;
	
	private final String account;
	
	private final String code;

	FindAccountThread(final FindPasswordAccountClickListener owner, final String account, final String code) {
		super();
		this.owner = owner;
		this.account = account;
		this.code = code;
	}

	@Override
	public final void run() {
	  GasCardApi.checkRealAccount(this.account, this.code, new FindAccountSuccessListener(this), new FindAccountErrorListener(this));
	}
}
