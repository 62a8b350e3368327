/*
 * Signals a successful save by sending an empty what 100 to the dialog's messageHandler; the
 * result object is not passed on.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class PostSuccessCallback implements ResultCallback {
	final PostRequestThread owner;

	PostSuccessCallback(PostRequestThread postrequestThread) {
		owner = postrequestThread;
	}

	@Override
	public final void onResult(Object result) {
		owner.owner.dialog.messageHandler.sendEmptyMessage(100);
	}
}
