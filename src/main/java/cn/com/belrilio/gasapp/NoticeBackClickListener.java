/*
 * Dismisses the bulletin list dialog when its back button is tapped.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class NoticeBackClickListener implements android.view.View.OnClickListener {
	final NoticeListDialog owner;

	NoticeBackClickListener(NoticeListDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		this.owner.dismiss();
	}
}
