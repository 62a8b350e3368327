/*
 * Reports a failed save from PostRequestThread to the dialog's messageHandler behind the
 * MemberEditHandler, as what 1001 with the failure detail or what 1002 with the exception.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class PostErrorCallback implements ErrorCallback {
	final PostRequestThread owner;

	PostErrorCallback(PostRequestThread postrequestThread) {
		owner = postrequestThread;
	}

	@Override
	public final void onFailure(int code, String detail) {
		owner.owner.dialog.messageHandler
				.sendMessage(owner.owner.dialog.messageHandler.obtainMessage(
						1001, detail));

	}

	@Override
	public final void onException(Exception e) {
		owner.owner.dialog.messageHandler
				.sendMessage(owner.owner.dialog.messageHandler.obtainMessage(
						1002, e));
	}
}
