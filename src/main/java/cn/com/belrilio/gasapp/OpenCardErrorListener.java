/*
 * Turns a failed or thrown open-card submission into handler message 2, carrying the error text or
 * a fixed text; the handler then alerts it and closes the dialog.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

 final class OpenCardErrorListener implements ErrorCallback {
	OpenCardErrorListener(OpenCardSubmitThread thread) {
		this.thread = thread;
	}

	private final OpenCardSubmitThread thread;

	
	public final void onFailure(int errorCode, String strError) {
		thread.dlg2.statusHandler.obtainMessage(2, strError).sendToTarget();
	}

	
	public final void onException(Exception e) {
		thread.dlg2.statusHandler.obtainMessage(2, "异常!").sendToTarget();
	}
}
