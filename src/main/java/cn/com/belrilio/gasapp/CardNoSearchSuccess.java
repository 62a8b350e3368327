/*
 * Passes the card lookup result to the dialog's handler as message 20; DialogHandler casts it to
 * CardInfo2.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class CardNoSearchSuccess implements ResultCallback {

	final CardNoSearchThread thread;
	
	CardNoSearchSuccess(CardNoSearchThread thread) {
		this.thread = thread;
	}
	
	@Override
	public void onResult(Object result) {
		thread.listener.dialog.handler.sendMessage(thread.listener.dialog.handler.obtainMessage(20, result));
	}

}
