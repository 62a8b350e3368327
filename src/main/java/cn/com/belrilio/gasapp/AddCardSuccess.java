/*
 * Reports a successful add request as empty message 30, which closes the dialog and redraws the
 * card list. The result object is not used.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class AddCardSuccess implements ResultCallback {

	final AddCardThread thread;
	
	AddCardSuccess(AddCardThread thread) {
		this.thread = thread;
	}
	
	@Override
	public void onResult(Object result) {
		thread.listener.dialog.handler.sendEmptyMessage(30);
	}
	
}
