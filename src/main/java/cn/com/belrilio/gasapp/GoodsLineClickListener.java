/*
 * Click listener for one row of the card picker. It copies the row's card number text into the
 * coupon query dialog's input and closes the picker.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

final class GoodsLineClickListener implements android.view.View.OnClickListener {
	
	final CouponQueryDialog owner;

	GoodsLineClickListener(final CouponQueryDialog owner, final TextView text,
      final Dialog dialog) {
    this.owner = owner;
    this.textSource = text;
    this.dialog = dialog;
  }

  private final TextView textSource;
  private final Dialog dialog;

  @Override
  public final void onClick(final View arg0) {
    String amount = (String) this.textSource.getText();
    this.owner.cardNumberInput.setText(amount);
    this.dialog.dismiss();
  }
}
