/*
 * Shows a new QuestionnaireDialog on the activity's activityContext for each tap, with no network
 * or login check.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class ShowQuestionnaireClickListener implements android.view.View.OnClickListener {
	final SHAActivity activity;

	ShowQuestionnaireClickListener(final SHAActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		QuestionnaireDialog dialog = new QuestionnaireDialog(activity.activityContext);
		dialog.show();

	}
}
