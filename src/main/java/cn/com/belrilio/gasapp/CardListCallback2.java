/*
 * Forwards a successful member card query to AllocationDialog's handler as message 101. It reaches
 * the dialog through ChangeCardThread and ChangeCardClickListener, and AllocationHandler turns the
 * message into the chooser popup.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class CardListCallback2 implements ResultCallback {
	CardListCallback2(ChangeCardThread parent) {
		this.owner = parent;
	}

	final ChangeCardThread owner;

	@Override
	public void onResult(Object data) {
		this.owner.owner.dialog.handler.sendMessage(this.owner.owner.dialog.handler.obtainMessage(101, data));
	}
}
