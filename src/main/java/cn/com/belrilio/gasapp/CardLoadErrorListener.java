/*
 * Turns a failed card status query into handler message 2, carrying either the server's error text
 * or a fixed text for exceptions, so the UI thread shows an alert.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

 final class CardLoadErrorListener implements ErrorCallback {
	CardLoadErrorListener(CardLoadThread thread) {
		this.thread = thread;
	}

	private final CardLoadThread thread;

	
	public final void onFailure(int errorCode, String strError) {
		thread.dlg2.statusHandler.obtainMessage(2, strError).sendToTarget();
	}

	
	public final void onException(Exception e) {
		thread.dlg2.statusHandler.obtainMessage(2, "异常").sendToTarget();
	}
}
