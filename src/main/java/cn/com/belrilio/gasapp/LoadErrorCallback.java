/*
 * Forwards questionnaire load errors to the dialog's handler. An exception is sent as message 202,
 * and a failure uses its status code directly as the message code, with its text as the message
 * object.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ErrorCallback;

final class LoadErrorCallback implements ErrorCallback {

	final QuestionnaireLoadThread thread;

	LoadErrorCallback(QuestionnaireLoadThread thread) {
		this.thread = thread;
	}

	public void onException(Exception e) {
		thread.dialog.handler.sendMessage(thread.dialog.handler.obtainMessage(
				202, e));
	}

	public void onFailure(int statusCode, String msg) {
		thread.dialog.handler.sendMessage(thread.dialog.handler.obtainMessage(
				statusCode, msg));
	}
}
