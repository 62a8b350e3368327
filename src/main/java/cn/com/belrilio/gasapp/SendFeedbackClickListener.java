/*
 * Opens a ReportDialog preset with the current card number, with this activity's name as its
 * source.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

/**
 * 选择常用的加油卡
 */
final class SendFeedbackClickListener implements View.OnClickListener {
	final GcardAllocationOrderActivity owner;

	SendFeedbackClickListener(GcardAllocationOrderActivity owner) {
		this.owner = owner;
	}

	/**
	 * 弹出常用卡列表
	 * */
	public final void onClick(View v) {
		ReportDialog dialog = new ReportDialog(owner.context7, "GcardAllocationOrderActivity");
		dialog.keyword = owner.cardNoInput.getText().toString();
		// The string value is passed as is.
		dialog.selectable = "yes";
		dialog.show();
	}
}
