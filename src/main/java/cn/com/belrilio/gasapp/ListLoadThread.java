/*
 * Loads bill detail items on a background thread and hands them to the activity's handler3. The
 * form mode picks the query: when monthLayout is visible the key is paired with the chosen date,
 * otherwise with type and subtype. Either way, message 4 carries the list together with the
 * pull-to-refresh view, so the handler can fill the list and end that view's refresh.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.widget.PullToRefreshView;

import java.util.List;

final class ListLoadThread extends Thread {

	final BillDetailActivity activity;

	private final String key;
	private final String date;
	private final PullToRefreshView refreshView;
	private final String type, subtype;

	ListLoadThread(BillDetailActivity activity, String key, String date,
			PullToRefreshView refreshView, String type, String subtype) {
		super();
		this.activity = activity;
		this.key = key;
		this.date = date;
		this.refreshView = refreshView;
		this.type = type;
		this.subtype = subtype;
	}

	@Override
	public final void run() {
		// Visibility 0 is View.VISIBLE, which is the month mode selected through
		// CheckboxClickListener.
		if (activity.monthLayout.getVisibility() == 0) {
			activity.singleCardQuery = true;
			List items = GasCardApi.queryBillDetail(
					this.key, this.date, "", activity.handler3);
			// queryFinished is set only after the blocking query returns and before message 4 is
			// posted, so the handler sees it true. handler3 is also handed to the query itself.
			activity.queryFinished = true;
			activity.handler3.sendMessage(activity.handler3.obtainMessage(4,
					new Object[] { items, this.refreshView }));
		} else {
			activity.singleCardQuery = true;
			List cardAccountItems = GasCardApi.queryBillDetail(
					this.key, this.type, this.subtype, activity.handler3);
			activity.queryFinished = true;
			activity.handler3.sendMessage(activity.handler3.obtainMessage(4,
					new Object[] { cardAccountItems, this.refreshView }));
		}
	}
}
