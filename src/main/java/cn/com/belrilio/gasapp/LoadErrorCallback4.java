/*
 * Routes LoadThread failures to handler3. A server failure is posted with its own code as what and
 * its text as obj; an exception is posted as what 2 carrying the exception.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class LoadErrorCallback4 implements ErrorCallback {
	final LoadThread thread;

	LoadErrorCallback4(LoadThread thread) {
		this.thread = thread;
	}

	@Override
	public final void onFailure(int code, String message) {
		thread.listener.activity.handler3
				.sendMessage(thread.listener.activity.handler3.obtainMessage(
						code, message));
	}

	@Override
	public final void onException(Exception ex) {
		thread.listener.activity.handler3
				.sendMessage(thread.listener.activity.handler3.obtainMessage(2,
						ex));
	}

}
