/*
 * Starts an xls export. It checks for a mounted SD card and creates exportDir with any missing
 * parents. It then opens the export dialog labelled by month or date range, with an empty remark,
 * since the xls writer does not use one.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import java.io.File;
import java.util.List;

final class XlsExportClickListener implements View.OnClickListener {
	final BillDetailActivity activity;
	private final List billList;

	XlsExportClickListener(BillDetailActivity activity, List billList) {
		this.activity = activity;
		this.billList = billList;
	}

	@Override
	public final void onClick(View view) {
		if (!this.activity.sdCardMounted) {
			this.activity.showToast(R.string.sdcard_no);
		} else {
			File dir = new File(BillDetailActivity.exportDir);
			if (!dir.exists()) {
				dir.mkdirs();
			}
			String dateFrom = this.activity.dateFromEdit.getText().toString();
			String dateTo = this.activity.dateToEdit.getText().toString();
			String month = this.activity.monthEdit.getText().toString();
			// Month mode (visibility 0) labels by monthEdit. Range mode joins the two dates with "
			// - ".
			if (this.activity.monthLayout.getVisibility() == 0) {
				this.activity.showExportDialog(this.activity.context3, this.billList, "xls", month, "");
			} else {
				String dateRange = dateFrom + " - " + dateTo;
				this.activity.showExportDialog(this.activity.context3, this.billList, "xls", dateRange, "");
			}
		}
	}
}
