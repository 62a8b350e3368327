/*
 * Error callback for InitialLoadThread2's query: a failure becomes a handler message carrying its
 * own code and text, and an exception becomes message 2 carrying the exception.
 */
package cn.com.belrilio.gasapp;

final class InitialResultCallback implements
		cn.com.belrilio.gascard.ErrorCallback {

	final InitialLoadThread2 thread;

	InitialResultCallback(InitialLoadThread2 thread) {
		this.thread = thread;
	}
	
	
	@Override
	public final void onFailure(int paramInt, String paramString) {
		this.thread.dialog.handler.sendMessage(this.thread.dialog.handler
				.obtainMessage(paramInt, paramString));
		
	}

	@Override
	public final void onException(Exception paramException) {
		this.thread.dialog.handler.sendMessage(this.thread.dialog.handler
				.obtainMessage(2, paramException));
		
	}

}
