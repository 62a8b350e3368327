/*
 * Handles a tap on one option in a card picker dialog. It copies the option's text into the card
 * field, reloads the province, makes the field focusable again and closes the dialog.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

final class WeixinPickItemListener implements View.OnClickListener {
	final RechargeweixinActivity activity;
	private final TextView optionView;
	private final Dialog dialog;

	WeixinPickItemListener(RechargeweixinActivity activity, TextView optionView, Dialog dialog) {
		this.activity = activity;
		this.optionView = optionView;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		String cardNo = (String) optionView.getText();
		activity.cardNoInput.setText(cardNo);

		activity.loadProvince();
		activity.cardNoInput.setFocusable(true);
		dialog.dismiss();
		return;
	}

}
