/*
 * Loads the survey for the dialog's questionnaireId off the UI thread; the id is read when the
 * thread runs, not when it is built.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class SurveyLoadThread extends Thread {
	SurveyLoadThread(SurveyDialog surveyDialog) {
		this.dialog = surveyDialog;
	}

	@Override
	public final void run() {
		GasCardApi.queryPaperResult(new LoadSuccessCallback2(this),
				new LoadErrorCallback2(this), dialog.questionnaireId);
	}

	final SurveyDialog dialog;
}
