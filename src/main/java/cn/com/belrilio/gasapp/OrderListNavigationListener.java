/*
 * Click listener for one order row: it opens Order_List_Details_Activity with the row's order id
 * as the "OrderId" extra.
 */
package cn.com.belrilio.gasapp;

import android.content.Intent;
import android.view.View;

final class OrderListNavigationListener implements View.OnClickListener {
	final Prepaid_Card_Order_Query_Details_Activity activity;
	/**
	 * Captured when the listener is built, so each listener opens the order it was created for.
	 */
	private final String orderId;

	OrderListNavigationListener(
			Prepaid_Card_Order_Query_Details_Activity activity1,
			String orderId2) {
		activity = activity1;
		orderId = orderId2;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(activity,
				Order_List_Details_Activity.class);
		intent.putExtra("OrderId", orderId);
		activity.startActivity(intent);
	}
}
