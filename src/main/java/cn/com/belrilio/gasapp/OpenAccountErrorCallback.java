/*
 * Routes a failed lost-card report to CardDetailDialog's handler. Every failure, whatever its
 * errorCode, becomes 201 carrying the text. An exception becomes 202, which shows a message from
 * ErrorMessages.
 */
package cn.com.belrilio.gasapp;

import android.os.Message;

import cn.com.belrilio.gascard.ErrorCallback;

final class OpenAccountErrorCallback implements ErrorCallback {
	final OpenAccountThread outer;

	OpenAccountErrorCallback(OpenAccountThread outer1) {
		outer = outer1;
	}

	@Override
	public final void onFailure(int errorCode, String message) {
		Message msg = outer.outer.handler.obtainMessage(201, message);
		outer.outer.handler.sendMessage(msg);
	}

	@Override
	public final void onException(Exception e) {
		Message msg = outer.outer.handler.obtainMessage(202, e);
		outer.outer.handler.sendMessage(msg);
	}
}
