/*
 * Relays footer-page failures to the dialog's handler. A failure keeps its own code as the what,
 * so only codes MessageHandler has a branch for show anything. Exceptions become what=3, shown
 * through ErrorMessages.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class FooterRefreshErrorCallback implements ErrorCallback {
	final FooterRefreshThread2 owner;

	FooterRefreshErrorCallback(FooterRefreshThread2 footerRefreshThread2) {
		owner=footerRefreshThread2;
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
