/*
 * Posts the report result as message 300; CardDetailHandler shows it as a String toast and
 * dismisses the dialog.
 */
package cn.com.belrilio.gasapp;

import android.os.Message;

import cn.com.belrilio.gascard.ResultCallback;

final class OpenAccountSuccessCallback implements ResultCallback {
	final OpenAccountThread outer;

	OpenAccountSuccessCallback(OpenAccountThread outer1) {
		outer = outer1;
	}

	@Override
	public final void onResult(Object result) {
		Message msg = outer.outer.handler.obtainMessage(300, result);
		outer.outer.handler.sendMessage(msg);
	}
}
