package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class OrderRefreshThread2 extends Thread {
	final OrderListListener listener;

	OrderRefreshThread2(OrderListListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		super.run();
		OrderRefreshCallback callBack = new OrderRefreshCallback(this);
		OrderRefreshErrorCallback errorCallBack = new OrderRefreshErrorCallback(this);
		String userId = listener.dialog.userId;
		String status = listener.dialog.status;
		String beginDate = listener.dialog.beginDate;
		String endDate = listener.dialog.endDate;
		String keyword = listener.dialog.keyword;
		GasCardApi.queryWaterOrders(callBack, errorCallBack, userId, status, endDate, keyword,listener.dialog.pageNo + "");
	}
}
