/*
 * Opens a ReportDialog marked with the caller name "YfpSearchMinxiDialog". It fills keyword with
 * the dialog's card-number text and sets selectable to "yes".
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class ReportDialogListener implements
		View.OnClickListener {
	final YfpSearchMinxiDialog dialog;
	ReportDialogListener(YfpSearchMinxiDialog yfpSearchMinxiDialog) {
		this.dialog = yfpSearchMinxiDialog;
	}

	@Override
	public final void onClick(View view) {
		ReportDialog reportDialog = new ReportDialog(
				dialog.context, "YfpSearchMinxiDialog");

		// The card number is read at click time, so the report uses whatever text the field holds
		// then.
		reportDialog.keyword = dialog.cardNoEdit.getText().toString();
		reportDialog.selectable = "yes";
		reportDialog.show();
	}
}
