/*
 * Posts the questionnaire load result to the dialog's handler as message 200, moving it from the
 * worker thread to the handler's thread.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class LoadSuccessCallback implements ResultCallback {

	final QuestionnaireLoadThread thread;

	LoadSuccessCallback(QuestionnaireLoadThread thread) {
		this.thread = thread;
	}

	public void onResult(Object result) {
		thread.dialog.handler.sendMessage(thread.dialog.handler.obtainMessage(
				200, result));
	}
}
