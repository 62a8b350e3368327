/*
 * Handles a tap on one card number in a selection dialog. It copies the number into cardNoEdit,
 * empties fukaCardEdit, hides cleanText and then closes the dialog.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

final class ItemSelectClickListener2 implements View.OnClickListener {
	final BillDetailActivity activity;
	private final Dialog dialog;
	private final TextView textView;

	ItemSelectClickListener2(BillDetailActivity activity, TextView textView,
			Dialog dialog) {
		this.activity = activity;
		this.textView = textView;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		// The cast requires the label's getText to return a String instance.
		String cardNo = (String) this.textView.getText();
		activity.cardNoEdit.setText(cardNo);
		activity.fukaCardEdit.setText("");
		activity.cleanText.setVisibility(View.GONE);
		this.dialog.dismiss();
	}
}
