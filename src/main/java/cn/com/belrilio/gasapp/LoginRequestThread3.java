/*
 * Background login request: it hashes the password with SHA-1 and sends the account and the hex
 * digest to GasCardApi.login, passing the dialog's handler for the reply.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.util.Sha1Hasher;

final class LoginRequestThread3 extends Thread {

	final LoginClickListener6 listener;
	
	private final String password;
	
	private final String account;
	
	LoginRequestThread3(LoginClickListener6 listener, String password, String account) {
		this.listener = listener;
		this.password = password;
		this.account = account;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Thread#run()
	 */
	@Override
	public void run() {
		// getBytes uses the platform default charset, which is UTF-8 on Android, so non-ASCII
		// passwords hash their UTF-8 bytes.
		String sha1 = new Sha1Hasher().sha1Hex(password.getBytes());
		GasCardApi.login(account, sha1, "", listener.dialog.handler);
	}
}
