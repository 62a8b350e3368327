/*
 * Runs the order query off the UI thread with the dialog's phone number, dates and page index. The
 * callbacks post the outcome to the dialog's handler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

// 订单查询
final class OrderQueryThread extends Thread {
	final OrderQueryDialog dialog;

	OrderQueryThread(OrderQueryDialog ordDialog) {

		this.dialog = ordDialog;
	}

	@Override
	public void run() {
		super.run();
		GasCardApi.queryQuickCardInfo(new OrderQuerySuccessCallback(this),
				new OrderQueryErrorCallback(this),
				dialog.phoneNumber,
				dialog.startDate,
				dialog.endDate,
				new StringBuilder().append(dialog.pageIndex).toString());

	}
}
