/*
 * Closes the given survey dialog when the view it is attached to is clicked.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class DismissClickListener9 implements View.OnClickListener {
	DismissClickListener9(SurveyDialog surveyDialog) {
		this.dialog = surveyDialog;
	}

	@Override
	public final void onClick(View arg0) {
		dialog.dismiss();
	}

	private final SurveyDialog dialog;
}
