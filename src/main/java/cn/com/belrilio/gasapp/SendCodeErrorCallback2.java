package cn.com.belrilio.gasapp;

import android.os.Message;

import cn.com.belrilio.gascard.ErrorCallback;

final class SendCodeErrorCallback2 implements ErrorCallback {
	final SendCodeThread3 outer;

	SendCodeErrorCallback2(SendCodeThread3 outer1) {
		outer = outer1;
	}

	@Override
	public final void onFailure(int errorCode, String message) {
		// errorCode is used as msg.what unchanged; only codes 1 and 2 re-enable the send button.
		Message msg = outer.outer.handler.obtainMessage(errorCode, message);
		outer.outer.handler.sendMessage(msg);
	}

	@Override
	public final void onException(Exception e) {
		// 202 shows a toast but leaves the send button and codeSent as they are.
		Message msg = outer.outer.handler.obtainMessage(202, e);
		outer.outer.handler.sendMessage(msg);
	}
}
