/*
 * Runs the registration request off the UI thread. It hashes the password and calls
 * GasCardApi.register with the values RegisterClickListener2 copied onto the activity, plus
 * callbacks that post the outcome back to the activity's handler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.util.Sha1Hasher;

final class RegisterThread2 extends Thread {
	final RegisterClickListener2 listener;

	RegisterThread2(RegisterClickListener2 listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		// The password is never sent as plain text: its bytes, in the platform default charset,
		// are SHA-1 hashed to a hex string first.
		String passwordHash = new Sha1Hasher().sha1Hex(this.listener.activity.password.getBytes());
		GasCardApi.register(this.listener.activity.accountName, passwordHash,
				this.listener.activity.phone, this.listener.activity.smsCode,
				new RegisterSuccessCallback2(this), new RegisterFailureCallback(this));
	}
}
