/*
 * Queries card info for the key off the UI thread. Its callbacks post success as message 20 and
 * failures to handler3, and the value returned by queryCardInfo is also stored as the refresh
 * view's tag.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.model.CardInfo2;
import cn.com.belrilio.widget.PullToRefreshView;

final class RefreshQueryThread2 extends Thread {
	private final String key;
	private final PullToRefreshView refreshView;
	final BillDetailActivity activity;

	RefreshQueryThread2(BillDetailActivity activity, String key,
			PullToRefreshView refreshView) {
		super();
		this.activity = activity;
		this.key = key;
		this.refreshView = refreshView;
	}

	@Override
	public final void run() {
		CardInfo2 cardInfo2 = new CardInfo2();
		cardInfo2 = GasCardApi.queryCardInfo(this.key,
				new RefreshSuccessCallback2(this), new RefreshErrorCallback2(
						this));

		// The tag is set only after queryCardInfo returns, so it holds whatever that call returned
		// in place of the fresh CardInfo2 created above.
		this.refreshView.setTag(cardInfo2);
	}
}
