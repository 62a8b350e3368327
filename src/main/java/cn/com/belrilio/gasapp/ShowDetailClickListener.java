/*
 * Opens a ReportDialog tagged BillDetailActivity. It is filled with the card number typed so far
 * and has selectable set to the string yes.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class ShowDetailClickListener implements View.OnClickListener {
	final BillDetailActivity activity;

	ShowDetailClickListener(BillDetailActivity billDetailActivity) {
		this.activity = billDetailActivity;
	}

	@Override
	public final void onClick(View view) {
		ReportDialog reportDialog = new ReportDialog(this.activity.context3, "BillDetailActivity");
		reportDialog.keyword = this.activity.cardNoEdit.getText().toString();
		reportDialog.selectable = "yes";
		reportDialog.show();
	}
}
