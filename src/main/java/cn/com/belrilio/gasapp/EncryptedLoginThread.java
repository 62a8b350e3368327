/*
 * Runs the login request off the UI thread. It hashes the password with SHA-1 to hex, then sends
 * it with the user id and login type; the result goes to the balance dialog's messageHandler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.util.Sha1Hasher;

final class EncryptedLoginThread extends Thread {
	EncryptedLoginThread(LoginSubmitListener loginSubmitListener, String password, String userId, String type) {
		owner = loginSubmitListener;
		this.password = password;
		this.userId = userId;
		this.loginType = type;
	}

	private final String loginType;
	private final String password;
	private final String userId;
	final LoginSubmitListener owner;

	public final void run() {
		// getBytes uses the platform default charset, so the hash of non-ASCII passwords depends
		// on that encoding.
		String encryptedPassword = new Sha1Hasher()
				.sha1Hex(this.password.getBytes());
		GasCardApi.login(this.userId, encryptedPassword,
				this.loginType, owner.dlg2.messageHandler);
	}
}
