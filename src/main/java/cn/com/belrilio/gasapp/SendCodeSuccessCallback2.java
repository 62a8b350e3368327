/*
 * Posts the SMS-send result as message 100, which shows it as a toast and sets codeSent on the
 * dialog.
 */
package cn.com.belrilio.gasapp;

import android.os.Message;

import cn.com.belrilio.gascard.ResultCallback;

final class SendCodeSuccessCallback2 implements ResultCallback {
	final SendCodeThread3 outer;

	SendCodeSuccessCallback2(SendCodeThread3 outer1) {
		outer = outer1;
	}

	@Override
	public final void onResult(Object result) {
		Message msg = outer.outer.handler.obtainMessage(100, result);
		outer.outer.handler.sendMessage(msg);
	}
}
