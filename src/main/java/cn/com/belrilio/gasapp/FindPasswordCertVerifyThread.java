/*
 * Runs the certificate check with the fee password and the new password on its own thread; its
 * callbacks report back through the handler of the click listener's owner.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class FindPasswordCertVerifyThread extends Thread {

	FindPasswordCertVerifyThread(CertVerifyClickListener o, String feePassword, String newPassword) {
		owner = o;
		this.feePassword = feePassword;
		this.newPassword = newPassword;
	}

	public final void run() {
		GasCardApi.checkCert(feePassword, newPassword, new ResultSuccessListener(this), new ResultErrorListener(this));
	}
	final CertVerifyClickListener owner;
	private final String feePassword;
	private final String newPassword;
	
}
