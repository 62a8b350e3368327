/*
 * Closes AllocationDetailDialog when its back button is clicked.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class DetailCloseClickListener implements View.OnClickListener {
	DetailCloseClickListener(AllocationDetailDialog dialog) {
		this.dialog = dialog;
	}

	final AllocationDetailDialog dialog;

	@Override
	public void onClick(View v) {
		this.dialog.dismiss();
	}
}
