/*
 * Copies a card number from the list dialog into the activity's card input, then closes the
 * dialog.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

/**
 * 选择常用加油卡处理类
 */
final class SelectTextClickListener implements View.OnClickListener {
	private final TextView sourceView;
	private final Dialog dialog;
	final GcardAllocationOrderActivity owner;

	SelectTextClickListener(GcardAllocationOrderActivity owner,
			TextView sourceView, Dialog dialog) {
		this.owner = owner;
		this.sourceView = sourceView;
		this.dialog = dialog;
	}

	/**
	 * 选择常用的加油卡
	 * */
	public final void onClick(View v) {
		// The number is the text of the row this listener was made for.
		String cardNo = (String) sourceView.getText();
		owner.cardNoInput.setText(cardNo);
		dialog.dismiss();
	}
}
