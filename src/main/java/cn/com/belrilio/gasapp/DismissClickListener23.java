/*
 * Back-button listener that closes the GradeRuleDialog it was built with.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class DismissClickListener23 implements View.OnClickListener {

	final GradeRuleDialog dialog;

	DismissClickListener23(GradeRuleDialog dialog) {
		this.dialog = dialog;
	}

	public final void onClick(final View v1) {
		dialog.dismiss();
	}

}
