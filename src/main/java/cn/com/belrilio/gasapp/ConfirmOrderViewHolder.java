/*
 * Caches the views of one gooditem row, including the gift container and divider layout that
 * ConfirmOrderAdapter empties and refills on every bind.
 */
package cn.com.belrilio.gasapp;

import android.widget.LinearLayout;
import android.widget.TextView;

 public final class ConfirmOrderViewHolder{
	public LinearLayout itemContainer;
	public LinearLayout giftContainer;
	public LinearLayout lineLayout;
	public TextView commodityName;
	public TextView number;
	public TextView price;
	public TextView total;
	public TextView cardNumber;
	final ConfirmOrderAdapter adapter;
	public ConfirmOrderViewHolder(ConfirmOrderAdapter adapter) {
		this.adapter = adapter;
	}
}
