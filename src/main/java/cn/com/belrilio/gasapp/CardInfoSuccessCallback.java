/*
 * Posts the card-query result as message 200, where CardDetailHandler casts it to CardInfo and
 * shows it.
 */
package cn.com.belrilio.gasapp;

import android.os.Message;

import cn.com.belrilio.gascard.ResultCallback;

final class CardInfoSuccessCallback implements ResultCallback {
	final CardInfoThread outer;

	CardInfoSuccessCallback(CardInfoThread outer1) {
		outer = outer1;
	}

	@Override
	public final void onResult(Object result) {
		Message msg = outer.outer.handler.obtainMessage(200, result);
		outer.outer.handler.sendMessage(msg);
	}
}
