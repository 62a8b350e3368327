/*
 * Forwards the card status query result, an Integer, to the dialog's handler. The values 0 and 1
 * are passed on as message codes, and any other value is ignored.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

 final class CardLoadCallback implements ResultCallback {
	CardLoadCallback(CardLoadThread thread) {
		this.thread = thread;
	}

	private final CardLoadThread thread;

	
	public final void onResult(Object param) {
		if(((Integer) param).intValue() == 0) {
			thread.dlg2.statusHandler.sendEmptyMessage(0);
		}else if (((Integer) param).intValue() == 1) {
			thread.dlg2.statusHandler.sendEmptyMessage(1);
		}
	}
}
