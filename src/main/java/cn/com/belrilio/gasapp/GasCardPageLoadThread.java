/*
 * Runs the quick-card query for the page after a footer pull, off the UI thread. It uses the phone
 * number, date range and current page number of the OrderListDialog, and results return through
 * the page callbacks.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class GasCardPageLoadThread extends Thread {
	final GasCardFooterRefreshListener owner;

	GasCardPageLoadThread(GasCardFooterRefreshListener owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		super.run();
		// The page number is sent as a decimal string, for example 2 becomes "2", so it must
		// already be incremented when the thread starts.
		GasCardApi.queryQuickCardInfo(new GasCardPageSuccessCallback(this),
				new GasCardPageErrorCallback(this), this.owner.owner.phoneNumber,
				this.owner.owner.startDate, this.owner.owner.endDate,
				new StringBuilder(String.valueOf(this.owner.owner.pageNumber))
						.toString());
	}
}
