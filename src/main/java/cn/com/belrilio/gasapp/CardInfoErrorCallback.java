/*
 * Routes a failed card query to CardDetailDialog's handler, and posts an exception as 202.
 */
package cn.com.belrilio.gasapp;

import android.os.Message;

import cn.com.belrilio.gascard.ErrorCallback;

final class CardInfoErrorCallback implements ErrorCallback {
	final CardInfoThread outer;

	CardInfoErrorCallback(CardInfoThread outer1) {
		outer = outer1;
	}

	@Override
	public final void onFailure(int errorCode, String message) {
		// errorCode becomes msg.what unchanged, so only codes that CardDetailHandler has a case
		// for have any effect.
		Message msg = outer.outer.handler.obtainMessage(errorCode, message);
		outer.outer.handler.sendMessage(msg);
	}

	@Override
	public final void onException(Exception e) {
		Message msg = outer.outer.handler.obtainMessage(202, e);
		outer.outer.handler.sendMessage(msg);
	}
}
