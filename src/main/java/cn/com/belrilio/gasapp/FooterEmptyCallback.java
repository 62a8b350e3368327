/*
 * Result callback tied to a FooterLoadThread; its onResult ignores its argument.
 */
package cn.com.belrilio.gasapp;

final class FooterEmptyCallback implements
		cn.com.belrilio.gascard.ResultCallback {
	final FooterLoadThread thread;
	FooterEmptyCallback(FooterLoadThread thread) {
		this.thread = thread;
	}

	@Override
	public final void onResult(Object paramObject) {
	}
}
