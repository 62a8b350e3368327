/*
 * Result callback tied to an InitialLoadThread2; its onResult ignores its argument.
 */
package cn.com.belrilio.gasapp;

final class InitialEmptyCallback implements
		cn.com.belrilio.gascard.ResultCallback {
	@Override
	public final void onResult(Object paramObject) {
	}
	
	final InitialLoadThread2 thread;

	InitialEmptyCallback(InitialLoadThread2 thread) {
		this.thread = thread;
	}
}
