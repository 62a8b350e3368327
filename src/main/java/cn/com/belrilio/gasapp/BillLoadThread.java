/*
 * Runs a bill-detail query off the UI thread and posts the list with the refresh view to handler3
 * as message 4. The month layout's visibility picks the query arguments. Month mode sends
 * startDate with an empty filter, and range mode sends endDate with queryFilter.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.widget.PullToRefreshView;

import java.util.List;

final class BillLoadThread extends Thread {
	private final String cardNo;
	private final String startDate;
	private final PullToRefreshView refreshView;
	final BillDetailActivity activity;
	private final String endDate;
	private final String queryFilter;

	BillLoadThread(BillDetailActivity activity, String cardNo, String startDate, PullToRefreshView refreshView, String endDate, String queryFilter) {
		this.activity = activity;
		this.cardNo = cardNo;
		this.startDate = startDate;
		this.refreshView = refreshView;
		this.endDate = endDate;
		this.queryFilter = queryFilter;
	}

	@Override
	public final void run() {
		// Visibility 0 is View.VISIBLE, so this branch is month mode.
		if (this.activity.monthLayout.getVisibility() == 0) {
			// Both branches clear singleCardQuery before querying.
			this.activity.singleCardQuery = false;
			List bills = GasCardApi.queryBillDetail(this.cardNo, this.startDate, "", this.activity.handler3);
			// queryFinished is set before the message is sent, so it is already true when message
			// 4 is handled.
			this.activity.queryFinished = true;
			this.activity.handler3.sendMessage(this.activity.handler3.obtainMessage(4, new Object[]{bills, this.refreshView}));
		} else {
			this.activity.singleCardQuery = false;
			List bills = GasCardApi.queryBillDetail(this.cardNo, this.endDate, this.queryFilter, this.activity.handler3);
			this.activity.queryFinished = true;
			this.activity.handler3.sendMessage(this.activity.handler3.obtainMessage(4, new Object[]{bills, this.refreshView}));
		}
	}
}
