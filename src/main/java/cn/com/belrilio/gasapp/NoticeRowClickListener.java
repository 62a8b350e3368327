/*
 * Opens a BulletinDialog for the tapped row, taking the BulletinItem from the view's tag that
 * NoticeMessageHandler sets on every row it builds.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.model.BulletinItem;

final class NoticeRowClickListener implements android.view.View.OnClickListener {
	final NoticeListDialog owner;

	NoticeRowClickListener(NoticeListDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		BulletinDialog bulletinDialog = new BulletinDialog(
				this.owner.context);
		bulletinDialog.bulletin = ((BulletinItem) view.getTag());
		bulletinDialog.show();
	}
}
