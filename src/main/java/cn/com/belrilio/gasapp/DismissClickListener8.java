/*
 * Click listener that closes the QuestionnaireDialog it was built with; that dialog uses it for
 * its back button.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class DismissClickListener8 implements View.OnClickListener{
	final QuestionnaireDialog dialog;

	DismissClickListener8(QuestionnaireDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
				dialog.dismiss();
		
	}

}
