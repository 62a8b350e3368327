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
		// Every failure is message 1 (挂失短信发送失败), which re-enables the send button.
		Message msg = outer.outer.handler.obtainMessage(1, message);
		outer.outer.handler.sendMessage(msg);
	}

	@Override
	public final void onException(Exception e) {
		// 2 (挂失短信发送异常) shows the exception's text and re-enables the send button.
		Message msg = outer.outer.handler.obtainMessage(2, e);
		outer.outer.handler.sendMessage(msg);
	}
}
