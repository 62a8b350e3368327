/*
 * Starts a txt export. Without a mounted SD card it only shows a toast. Otherwise it creates
 * exportDir with any missing parents and opens the export dialog labelled by the month text or by
 * the date range.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import java.io.File;
import java.util.List;

final class TxtExportClickListener implements View.OnClickListener {
	final BillDetailActivity activity;
	private final List billList;
	private final String remark;

	TxtExportClickListener(BillDetailActivity activity, List billList, String remark) {
		this.activity = activity;
		this.billList = billList;
		this.remark = remark;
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
			// Visibility 0 is VISIBLE, so month mode labels by monthEdit. Range mode labels by
			// dateFrom, " - " and dateTo joined together.
			if (this.activity.monthLayout.getVisibility() == 0) {
				this.activity.showExportDialog(this.activity.context3, this.billList, "txt", month, this.remark);
			} else {
				String dateRange = dateFrom + " - " + dateTo;
				this.activity.showExportDialog(this.activity.context3, this.billList, "txt", dateRange, this.remark);
			}
		}
	}
}
