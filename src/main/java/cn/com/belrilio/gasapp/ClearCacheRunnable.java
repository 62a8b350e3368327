/*
 * Posts a bare message with what set to 1 to the activity's mainHandler from a background thread,
 * so handling runs on the handler's own thread.
 */
package cn.com.belrilio.gasapp;

import android.os.Message;

final class ClearCacheRunnable implements Runnable {
	final ClearCacheClickListener listener;

	ClearCacheRunnable(ClearCacheClickListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		Message messageForMainThread = new Message();
		messageForMainThread.what = 1;
		listener.activity.mainHandler.sendMessage(messageForMainThread);
	}
}
