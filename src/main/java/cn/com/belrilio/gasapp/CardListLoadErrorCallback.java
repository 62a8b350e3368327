/*
 * Routes card list errors to the dialog's handler. Exceptions go as what=3, and failures use the
 * failcode itself as what, so a failcode of 1 reaches the branch that checks for the login text
 * and unknown codes reach no branch.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class CardListLoadErrorCallback implements ErrorCallback {
	final CardListLoadThread4 thread;

	CardListLoadErrorCallback(final CardListLoadThread4 thread) {
		this.thread = thread;
	}

	@Override
	public final void onException(Exception exception) {
		thread.dialog.handler.sendMessage(thread.dialog.handler.obtainMessage(3,
				exception));
	}

	@Override
	public final void onFailure(int failcode, String someString) {
		thread.dialog.handler.sendMessage(thread.dialog.handler.obtainMessage(failcode,
				someString));
	}
}
