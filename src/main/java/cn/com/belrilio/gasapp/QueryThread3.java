/*
 * Runs the order query off the UI thread, using DateFilterDialog's order number, state filter and
 * date range, and sends results and errors through the two callbacks to the dialog's handler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class QueryThread3 extends Thread {
	final DateFilterDialog dialog;

	QueryThread3(DateFilterDialog dateFilterDialog) {
		super();
		this.dialog = dateFilterDialog;
	}

	@Override
	public final void run() {

		super.run();

		GasCardApi.queryOrderList(
				new QuerySuccessCallback2(this), new QueryErrorCallback2(this),
				dialog.orderNumber, dialog.stateFilter, dialog.startDate, dialog.endDate);
	
		
	}
}
