/*
 * Shows selectionConditionsLayout and hides choiceConditionsLayout, switching which of the two
 * panels the user sees.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class ShowPanelClickListener implements View.OnClickListener {
	final BillDetailActivity activity;

	ShowPanelClickListener(BillDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.selectionConditionsLayout.setVisibility(View.VISIBLE);
		activity.choiceConditionsLayout.setVisibility(View.GONE);
	}
}
