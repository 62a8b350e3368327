/*
 * Fetches the questionnaire off the UI thread; its two callbacks reach the dialog through this
 * thread and post to the dialog's handler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class QuestionnaireLoadThread extends Thread {

	final QuestionnaireDialog dialog;

	QuestionnaireLoadThread(QuestionnaireDialog dialog) {
		super();
		this.dialog = dialog;
	}

	public void run() {
		GasCardApi.getQuestionnaire(new LoadSuccessCallback(this), new LoadErrorCallback(
				this));
	}

}
