/*
 * Forwards a failed request to the handler: a server failure becomes message 301 with its error
 * text, and an exception becomes 302 carrying the exception. PointAccountHandler shows both as
 * toasts.
 */
package cn.com.belrilio.ui;

import android.os.Handler;

import cn.com.belrilio.gascard.ErrorCallback;

final class FreezeErrorCallback implements ErrorCallback {
	final FreezeThread thread;
	private final Handler handler;
	FreezeErrorCallback(FreezeThread fT,Handler handler){
		thread = fT;
		this.handler = handler;
	}
	@Override
	public final void onFailure(int errorCode, String errorMSG) {
		handler.sendMessage(handler.obtainMessage(
				301, errorMSG));
	}

	@Override
	public final void onException(Exception e) {
		handler.sendMessage(handler.obtainMessage(
				302, e));
	}

}
