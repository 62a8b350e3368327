/*
 * Forwards the result of GasCardApi.updatePhoneUsed to the dialog's handler as message 300
 * carrying the result object, where "4" lets the save go ahead without asking.
 */
package cn.com.belrilio.gasapp;

import android.os.Message;

import cn.com.belrilio.gascard.ResultCallback;

final class SendCodeCallback implements ResultCallback {
	final SendCodeThread thread;

	SendCodeCallback(SendCodeThread thread) {
		this.thread = thread;
	}

	@Override
	public void onResult(Object result) {
		Message msg = thread.handler.dialog.messageHandler
				.obtainMessage(300, result);
		thread.handler.dialog.messageHandler.sendMessage(msg);
	}
}
