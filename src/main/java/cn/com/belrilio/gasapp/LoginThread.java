/*
 * Off the UI thread, hashes the password to SHA-1 hex and sends login name, hash and extra to
 * GasCardApi.login, which reports to handler3.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.util.Sha1Hasher;

final class LoginThread extends Thread {
	final LoginClickListener3 owner;
	private final String password;
	private final String loginName;
	private final String extra;

	LoginThread(LoginClickListener3 aOwner, String aPassword, String aLoginName, String aExtra) {
		this.owner = aOwner;
		this.password = aPassword;
		this.loginName = aLoginName;
		this.extra = aExtra;
	}

	@Override
	public final void run() {
		// getBytes() uses the platform default charset, so non-ASCII passwords are hashed in that
		// encoding.
		byte[] passwordBytes = this.password.getBytes();
		Sha1Hasher hasher = new Sha1Hasher();
		String hashedPassword = hasher.sha1Hex(passwordBytes);
		GasCardApi.login(this.loginName, hashedPassword, this.extra, owner.activity.handler3);
	}
}
