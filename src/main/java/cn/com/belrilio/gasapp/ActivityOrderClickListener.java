/*
 * Click listener that reloads the order list by calling loadOrders on the activity it was built
 * with.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class ActivityOrderClickListener implements View.OnClickListener {

	final GcardAllocationOrderActivity activity;

	ActivityOrderClickListener(final GcardAllocationOrderActivity activity) {
		this.activity = activity;
	}

	public final void onClick(final View v1) {
		activity.loadOrders();
	}

}
