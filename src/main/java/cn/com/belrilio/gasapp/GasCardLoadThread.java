package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

/**
 * Runs the quick-card query off the UI thread; results come back only as messages on the handler
 * reached through owner.orDialog.
 */
final class GasCardLoadThread extends Thread {
	final OrderListHeaderRefreshListener owner;

	GasCardLoadThread(
			OrderListHeaderRefreshListener owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		super.run();
		// The page goes out as its decimal string, e.g. pageNumber 3 is sent as "3".
		GasCardApi.queryQuickCardInfo(new GasCardLoadSuccessCallback(this),
				new GasCardLoadErrorCallback(this), this.owner.orDialog.phoneNumber,
				this.owner.orDialog.startDate, this.owner.orDialog.endDate,
				new StringBuilder(String.valueOf(this.owner.orDialog.pageNumber))
						.toString());
	}
}
