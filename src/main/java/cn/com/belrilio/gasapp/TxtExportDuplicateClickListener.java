/*
 * Starts a txt export in the same steps as TxtExportClickListener. The one difference is that
 * exportDir is made with mkdir, which creates only the last directory, so its parent must already
 * exist. Without a mounted SD card it only shows a toast.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import java.io.File;
import java.util.List;

final class TxtExportDuplicateClickListener implements View.OnClickListener {
	final BillDetailActivity activity;
	private final List billList;
	private final String remark;

	TxtExportDuplicateClickListener(BillDetailActivity activity, List billList, String remark) {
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
				dir.mkdir();
			}
			String dateFrom = this.activity.dateFromEdit.getText().toString();
			String dateTo = this.activity.dateToEdit.getText().toString();
			String month = this.activity.monthEdit.getText().toString();
			// Visibility 0 is VISIBLE, so month mode labels by monthEdit. Range mode labels by the
			// two dates joined with " - ".
			if (this.activity.monthLayout.getVisibility() == 0) {
				this.activity.showExportDialog(this.activity.context3, this.billList, "txt", month, this.remark);
			} else {
				String dateRange = dateFrom + " - " + dateTo;
				this.activity.showExportDialog(this.activity.context3, this.billList, "txt", dateRange, this.remark);
			}
		}
	}
}
