/*
 * Posts the query result from OrderQueryThread to the dialog's handler as message 300, where a
 * non-empty list opens OrderListDialog.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.ResultCallback;

final class OrderQuerySuccessCallback implements ResultCallback {
	private final OrderQueryThread owner;

	OrderQuerySuccessCallback(OrderQueryThread qlControlThread) {
		this.owner = qlControlThread;

	}

	@Override
	public void onResult(Object result) {
		owner.dialog.handler.sendMessage(owner.dialog.handler.obtainMessage(
				300, result));

	}

}
