/*
 * Worker thread that calls GasCardApi.updateWaterPwd with the dialog's card number and the
 * captured passwords and security code. It passes callbacks that route the outcome to the dialog's
 * handler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class PasswordChangeThread extends Thread {
	PasswordChangeThread(PasswordChangeDialog dialog, String oldPass,
			String newPass, String validCode) {
		this.dialog = dialog;
		this.oldPassword = oldPass;
		this.newPassword = newPass;
		this.securityCode = validCode;
	}

	/**
	 * The call runs on this worker thread, not on the thread that handled the click.
	 */
	public final void run() {
		GasCardApi.updateWaterPwd(new PasswordChangeSuccessCallback(this),
				new PasswordChangeErrorCallback(this), dialog.cardNo,
				oldPassword, newPassword, securityCode);
	}

	final PasswordChangeDialog dialog;
	private final String newPassword;
	private final String oldPassword;
	private final String securityCode;
}
