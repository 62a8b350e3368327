/*
 * Maps a failed or thrown SMS request to handler message 2, which alerts the text and closes the
 * open-card dialog.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

 final class SmsSendErrorListener implements ErrorCallback {
	SmsSendErrorListener(SmsSendThread thread) {
		this.thread = thread;
	}

	private final SmsSendThread thread;

	
	public final void onFailure(int errorCode, String errorMsg) {
		thread.dlg2.statusHandler.obtainMessage(2, errorMsg).sendToTarget();
	}

	
	public final void onException(Exception e) {
		thread.dlg2.statusHandler.obtainMessage(2, "异常!").sendToTarget();
	}
}
