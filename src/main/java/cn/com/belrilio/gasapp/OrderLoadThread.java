/*
 * Background thread that reruns the order query using the dialog's phone number, start and end
 * dates and page index. It reports through the load callbacks to the dialog's handler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

// 注册后重新加载订单信息
final class OrderLoadThread extends Thread {
	final OrderQueryDialog dialog;

	OrderLoadThread(OrderQueryDialog regDialog) {

		this.dialog = regDialog;
	}

	@Override
	public void run() {
		super.run();
		GasCardApi.queryQuickCardInfo(new OrderLoadSuccessCallback(this),
				new OrderLoadErrorCallback(this), dialog.phoneNumber,
				dialog.startDate, dialog.endDate, new StringBuilder().append(dialog.pageIndex)
						.toString());
	}
}
