/*
 * Result callback tied to a HeaderLoadThread; its onResult ignores its argument.
 */
package cn.com.belrilio.gasapp;

final class HeaderEmptyCallback implements
		cn.com.belrilio.gascard.ResultCallback {
	@Override
	public final void onResult(Object paramObject) {
	}
	
	final HeaderLoadThread thread;
	HeaderEmptyCallback(HeaderLoadThread thread) {
		this.thread = thread;
	}
}
