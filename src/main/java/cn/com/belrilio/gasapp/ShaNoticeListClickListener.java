/*
 * Click listener that shows a new NoticeListDialog on the stored activity on every click, with no
 * checks.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class ShaNoticeListClickListener implements View.OnClickListener {

	final SHAActivity activity;

	ShaNoticeListClickListener(SHAActivity activity6) {
		this.activity = activity6;
	}

	@Override
	public final void onClick(View v) {
		NoticeListDialog notice_list_dialog = new NoticeListDialog(
				activity);
		notice_list_dialog.show();
	}
}
