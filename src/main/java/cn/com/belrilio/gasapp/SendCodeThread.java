/*
 * Asks GasCardApi.updatePhoneUsed about the dialog's current phoneNumber off the UI thread;
 * success goes to SendCodeCallback and errors to WrapperErrorCallback.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class SendCodeThread extends Thread {
	final MemberEditHandler handler;

	SendCodeThread(MemberEditHandler handler) {
		this.handler = handler;
	}

	@Override
	public void run() {
		GasCardApi.updatePhoneUsed(handler.dialog.phoneNumber,
				new SendCodeCallback(this), new WrapperErrorCallback(
						this));
	}
}
