package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.widget.PullToRefreshView;
import java.util.List;

/**
 * Loads one further page of WeChat recharge orders with the current filters; like OrderListThread
 * but with the page number read from savePageNoText.
 */
final class PageOrderListThread extends Thread {
	final WxCardOderActivity activity;
	private final String cardNo;
	private final String endDate;
	private final String keyword;
	private final String orderType;
	private final String pageNo;
	private final PullToRefreshView refreshView;
	private final String startDate;

	PageOrderListThread(WxCardOderActivity activity,
			String cardNo, String startDate, String endDate,
			String orderType, String keyword, String pageNo,
			PullToRefreshView refreshView) {
		this.activity = activity;
		this.cardNo = cardNo;
		this.startDate = startDate;
		this.endDate = endDate;
		this.orderType = orderType;
		this.keyword = keyword;
		this.pageNo = pageNo;
		this.refreshView = refreshView;
	}

	@Override
	public final void run() {
		List orders = GasCardApi.queryCardOrders(this.cardNo,
				this.startDate, this.endDate, this.orderType, this.keyword,
				this.pageNo, activity.prefCheck.isChecked(),
				activity.handler19);
		// Same what 4 {orders, refreshView} as OrderListThread; OrderHandler appends the rows.
		activity.handler19.sendMessage(activity.handler19
				.obtainMessage(4, new Object[] { orders,
						this.refreshView }));
	}
}
