/*
 * Click handler for a row in the card picker. It copies that row's card number into the dialog's
 * input and closes the picker.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

final class CardItemClickListener3 implements View.OnClickListener {
	final BalanceQueryDialog owner;
	private final TextView textView;
    private final Dialog dialog;

	CardItemClickListener3(BalanceQueryDialog queryDialog, TextView textView,
			Dialog dialog) {
		owner=queryDialog;
		this.textView=textView;
		this.dialog=dialog;
	}

	@Override
	public final void onClick(View v) {
		TextView goodsText = textView;
		String rechargeCardNo = (String) goodsText.getText();
		//将充值卡内容显示
		owner.cardNoInput.setText(rechargeCardNo);
		// The number is only placed in the input; no query starts until the user searches again.
		dialog.dismiss();

	}
}
