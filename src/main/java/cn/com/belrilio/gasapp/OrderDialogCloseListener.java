/*
 * Click listener that dismisses the order query dialog it was built with. OrderQueryDialog
 * attaches it to its back button.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class OrderDialogCloseListener implements View.OnClickListener {

	private final OrderQueryDialog orderDialog;

	OrderDialogCloseListener(OrderQueryDialog orderDialog) {
		super();
		this.orderDialog = orderDialog;
	}

	@Override
	public void onClick(View v) {
		orderDialog.dismiss();
	}

}
