/*
 * Relays a failed survey load to the survey dialog's handler. A failure goes out with its status
 * code as the message code; an exception goes out as code 202, which ResultHandler2 turns into a
 * toast.
 */
package cn.com.belrilio.gasapp;

import android.os.Message;

import cn.com.belrilio.gascard.ErrorCallback;

final class LoadErrorCallback2 implements ErrorCallback {
	LoadErrorCallback2(SurveyLoadThread loadThread) {
		this.loadThread = loadThread;
	}

	@Override
	public final void onFailure(int statusCode, String error) {
		Message msg = this.loadThread.dialog.handler.obtainMessage(statusCode, error);
		this.loadThread.dialog.handler.sendMessage(msg);
	}

	@Override
	public final void onException(Exception error) {
		Message msg = this.loadThread.dialog.handler.obtainMessage(202, error);
		this.loadThread.dialog.handler.sendMessage(msg);
	}

	private final SurveyLoadThread loadThread;
}
