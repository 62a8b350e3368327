/*
 * Handles a tap on one entry in a card picker dialog, with each listener bound to that entry's
 * TextView. It copies the entry's text into the activity's card number field and then closes the
 * dialog.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

final class CardPickListener implements View.OnClickListener {
	CardPickListener(RechargeCardActivity ctx, TextView tv, Dialog dlg) {
		this.activity = ctx;
		this.textView = tv;
		this.dialog = dlg;
	}

	@Override
	public final void onClick(View v) {
		String cardInfo = (String) this.textView.getText();
		this.activity.cardNoText.setText(cardInfo);
		this.dialog.dismiss();
	}

	private final RechargeCardActivity activity;
	private final TextView textView;
	private final Dialog dialog;
}
