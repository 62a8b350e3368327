/*
 * Any result from the open-card submission, whatever its value, posts message 1 so the handler
 * reports success.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

 final class OpenCardSuccessCallback implements ResultCallback {
	OpenCardSuccessCallback(OpenCardSubmitThread thread) {
		this.thread = thread;
	}

	private final OpenCardSubmitThread thread;

	
	public final void onResult(Object param) {
		thread.dlg2.statusHandler.sendEmptyMessage(1);
	}
}
