/*
 * Back-button click handler: every click dismisses the ReportDialog passed in at construction.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class BackClickListener5 implements View.OnClickListener {
	@Override
	public final void onClick(View paramView) {
		this.dialog.dismiss();
	}

	final ReportDialog dialog;

	BackClickListener5(ReportDialog dialog) {
		this.dialog = dialog;
	}
}
