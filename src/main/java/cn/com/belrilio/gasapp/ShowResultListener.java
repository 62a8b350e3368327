/*
 * Shows selectionConditionsLayout and hides choiceConditionsLayout on the YfpSearchMinxiDialog.
 * GONE also takes the hidden panel out of the layout, so it leaves no empty space.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class ShowResultListener implements
		View.OnClickListener {
	final YfpSearchMinxiDialog dialog;
	
	ShowResultListener(YfpSearchMinxiDialog yfpSearchMinxiDialog) {
		this.dialog = yfpSearchMinxiDialog;
	}

	@Override
	public final void onClick(View view) {
		dialog.selectionConditionsLayout.setVisibility(View.VISIBLE);
		dialog.choiceConditionsLayout.setVisibility(View.GONE);
	}
}
