/*
 * Posts a successful result to the handler as message 300, so PointAccountHandler closes the
 * dialog and reloads the points on the handler's thread.
 */
package cn.com.belrilio.ui;

import android.os.Handler;

import cn.com.belrilio.gascard.ResultCallback;

final class FreezeSuccessCallback implements ResultCallback {
	final FreezeThread thread;
	private final Handler handler;
	FreezeSuccessCallback(FreezeThread fT,Handler handler){
		thread = fT;
		this.handler = handler;
	}
	@Override
	public final void onResult(Object result) {
		handler.sendMessage(handler.obtainMessage(
				300, result));

	}

}
