/*
 * Performs the login off the UI thread. run hashes the password bytes to hex with Sha1Hasher, then
 * hands the account, hash, mode and the dialog's handler to GasCardApi.login.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.util.Sha1Hasher;

final class LoginThread2 extends Thread {
	final LoginClickListener4 listener;
	private final String password;
	private final String account;
	private final String mode;

	LoginThread2(final LoginClickListener4 listener,
			final String password, final String account, final String mode) {
		this.listener = listener;
		this.password = password;
		this.account = account;
		this.mode = mode;
	}

	@Override
	public final void run() {
		final Sha1Hasher hasher = new Sha1Hasher();
		final String hashedPassword = hasher.sha1Hex(this.password
				.getBytes());
		GasCardApi.login(this.account, hashedPassword, this.mode, listener.dialog.handler);
	}
}
