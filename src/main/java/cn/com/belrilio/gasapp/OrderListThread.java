package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.widget.PullToRefreshView;

import java.util.List;

/**
 * Fetches one order list off the UI thread. It hands the list to handler19 together with the
 * refresh view that asked for it.
 */
final class OrderListThread extends Thread {
	final WxCardOderActivity activity;
	private final String cardNo;
	private final String endDate;
	private final String keyword;
	private final String orderType;
	private final PullToRefreshView refreshView;
	private final String startDate;
	private final String pageNo;

	OrderListThread(WxCardOderActivity activity,
			String cardNo, String startDate, String endDate,
			String orderType, String keyword,
			PullToRefreshView refreshView) {
		this(activity, cardNo, startDate, endDate, orderType, keyword, "0", refreshView);
	}

	/** A further page, with the page number the caller read from savePageNoText. */
	OrderListThread(WxCardOderActivity activity,
			String cardNo, String startDate, String endDate,
			String orderType, String keyword, String pageNo,
			PullToRefreshView refreshView) {
		this.pageNo = pageNo;
		this.activity = activity;
		this.cardNo = cardNo;
		this.startDate = startDate;
		this.endDate = endDate;
		this.orderType = orderType;
		this.keyword = keyword;
		this.refreshView = refreshView;
	}

	@Override
	public final void run() {
		// prefCheck is read from this background thread. handler19 is passed to the API as well
		// as used below.
		List orders = GasCardApi.queryCardOrders(this.cardNo,
				this.startDate, this.endDate, this.orderType, this.keyword,
				this.pageNo, activity.prefCheck.isChecked(),
				activity.handler19);
		// what 4 with obj as {orders, refreshView}. OrderHandler reads index 0 and 1 in that
		// order, so both sides must change together.
		activity.handler19.sendMessage(activity.handler19
				.obtainMessage(4, new Object[] { orders,
						this.refreshView }));
	}
}
