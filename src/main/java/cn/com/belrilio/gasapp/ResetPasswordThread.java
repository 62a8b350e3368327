/*
 * Worker thread that hashes the new password with Sha1Hasher.sha1Hex and submits the digest with
 * the account to GasCardApi.resetPassword.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.util.Sha1Hasher;

final class ResetPasswordThread extends Thread {
	
	final ResetPasswordClickListener owner;
	
	private final String password;
	
	private final String account;

	ResetPasswordThread(final ResetPasswordClickListener owner, final String password, final String account) {
		super();
		this.owner = owner;
		this.password = password;
		this.account = account;
	}

	@Override
	public final void run() {
		// getBytes() with no charset uses the platform default encoding, so non-ASCII characters
		// are hashed in that encoding.
		String shaPass = new Sha1Hasher().sha1Hex(this.password
				.getBytes());
		
		GasCardApi.resetPassword(this.account, shaPass, new ResetPasswordSuccessListener(this), new ResetPasswordErrorListener(this));
	}
}
