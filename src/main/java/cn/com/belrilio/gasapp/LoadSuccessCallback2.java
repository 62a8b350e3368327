/*
 * Posts the loaded survey data to the survey dialog's handler as message 200, where ResultHandler2
 * reads it as a Section.
 */
package cn.com.belrilio.gasapp;

import android.os.Message;

import cn.com.belrilio.gascard.ResultCallback;

final class LoadSuccessCallback2 implements ResultCallback {
	LoadSuccessCallback2(SurveyLoadThread loadThread) {
		this.loadThread = loadThread;
	}

	@Override
	public final void onResult(Object data) {
		Message msg = this.loadThread.dialog.handler.obtainMessage(200, data);
		this.loadThread.dialog.handler.sendMessage(msg);
	}

	private final SurveyLoadThread loadThread;
}
