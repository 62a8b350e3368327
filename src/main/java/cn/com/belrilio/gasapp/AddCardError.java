/*
 * Forwards add-card failures to the dialog's handler: a failure's code becomes the message's what
 * with its text as obj, and an exception becomes message 11.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class AddCardError implements ErrorCallback {

	final AddCardThread thread;
	
	AddCardError(AddCardThread thread) {
		this.thread = thread;
	}
	
	@Override
	public void onFailure(int code, String message) {
		thread.listener.dialog.handler.sendMessage(thread.listener.dialog.handler.obtainMessage(code, message));
	}

	@Override
	public void onException(Exception exception) {
		thread.listener.dialog.handler.sendMessage(thread.listener.dialog.handler.obtainMessage(11, exception));
	}
	
}
