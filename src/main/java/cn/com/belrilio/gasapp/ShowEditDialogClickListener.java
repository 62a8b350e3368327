/*
 * Opens a ReportDialog for the bill screen, passing the card number field's current text as
 * keyword and setting selectable to "yes" before it is shown.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class ShowEditDialogClickListener implements View.OnClickListener {
	final BillDetailActivity activity;

	ShowEditDialogClickListener(BillDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		ReportDialog dialog = new ReportDialog(activity.context3,
				"BillDetailActivity");
		// The keyword is read at click time, so it reflects whatever the card field holds at that
		// moment.
		dialog.keyword = activity.cardNoEdit.getText().toString();
		dialog.selectable = "yes";
		dialog.show();
	}
}
