/*
 * Caches the serial-number, denomination and sheet-count TextViews of one order_list_item row for
 * OrderListAdapter.
 */
package cn.com.belrilio.gasapp;

import android.widget.TextView;

public final class OrderItemViewHolder {
	public TextView serialNumber;
	public TextView denomination;
	public TextView sheetCount;
	final Confirmation_Of_Order_Activity activity;
	public OrderItemViewHolder(Confirmation_Of_Order_Activity activity) {
		this.activity = activity;
	}
}
