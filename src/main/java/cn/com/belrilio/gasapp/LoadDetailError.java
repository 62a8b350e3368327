/*
 * Reports a failed initial detail load: a refusal posts code 101 with the error text and an
 * exception posts code 102, and each is shown as a toast.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class LoadDetailError implements ErrorCallback {
	LoadDetailError(LoadDetailThread loadDetailThread) {
		thread = loadDetailThread;
	}

	final LoadDetailThread thread;

	public final void onFailure(int errcode, String errInfo) {
		thread.owner.handler.sendMessage(thread.owner.handler.obtainMessage(101, errInfo));
	}

	public final void onException(Exception exception) {
		thread.owner.handler.sendMessage(thread.owner.handler.obtainMessage(102, exception));
		}
}
