/*
 * Opens a SurveyDialog for the title the dialog currently holds, which is null until a load has
 * set it.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class ResultsClickListener implements View.OnClickListener{
	final QuestionnaireDialog dialog;

	ResultsClickListener(QuestionnaireDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		SurveyDialog dialog2 = new SurveyDialog(dialog.context,dialog.questionnaireTitle);
		dialog2.show();
	}

}
