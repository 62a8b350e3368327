/*
 * Opens a ReportDialog for a tapped card row, passing that row's card number as keyword.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.model.CardInfo2;

final class CardItemClickListener4 implements View.OnClickListener {
	final CardListDialog dialog;

	CardItemClickListener4(
			final CardListDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		// The tag is the CardInfo2 that CardListHandler2 sets on each inflated row.
		CardInfo2 info = (CardInfo2) view.getTag();
		ReportDialog msgDialog = new ReportDialog(
				dialog.context, "CardInfoMsgDialog");
		msgDialog.keyword = info.cardNo;
		msgDialog.show();
	}
}
