/*
 * Handles a click on one row of the card chooser popup. It reads the card number from the row's
 * text view, starts CardRowSubmitThread with it and dismisses the popup at once, without waiting
 * for the result.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

final class CardRowClickListener implements View.OnClickListener {
	CardRowClickListener(AllocationDialog parent, TextView textView, Dialog dialog2) {
		this.dialog = parent;
		this.textView = textView;
		this.dialog2 = dialog2;
	}

	final Dialog dialog2;

	final AllocationDialog dialog;
	private final TextView textView;

	@Override
	public void onClick(View v) {
		String text = (String) this.textView.getText();
		new CardRowSubmitThread(this,text).start();
		dialog2.dismiss();
	}
}
