/*
 * Relays pull-down reload failures to the dialog's handler. A failure keeps its own code as the
 * what, so it only has an effect when MessageHandler has that branch. Exceptions become what=3,
 * shown via ErrorMessages.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class HeaderRefreshErrorCallback implements ErrorCallback {
	final HeaderRefreshThread2 owner;

	HeaderRefreshErrorCallback(HeaderRefreshThread2 headerRefreshThread2) {
		owner=headerRefreshThread2;
	}

	@Override
	public final void onFailure(int code, String message) {
		// 将整个操作放入到messageHandler中执行
		owner.owner.owner.messageHandler.sendMessage(owner.owner.owner.messageHandler.obtainMessage(
				code, message));
	}

	@Override
	public final void onException(Exception exception) {
		// 将整个操作放入到messageHandler中执行
		owner.owner.owner.messageHandler.sendMessage(owner.owner.owner.messageHandler.obtainMessage(
				3, exception));
	}
}
