/*
 * Performs the first bulletin fetch for NoticeListDialog off the UI thread with an empty cursor,
 * and hands the list and refresh view to uiHandler as message 1.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.widget.PullToRefreshView;

import java.util.List;

final class NoticeInitialLoadThread extends Thread {
	final NoticeListDialog owner;
	private final PullToRefreshView refreshView;

	NoticeInitialLoadThread(NoticeListDialog owner,
			PullToRefreshView refreshView) {
		this.owner = owner;
		this.refreshView = refreshView;
	}

	@Override
	public final void run() {
		// replaceOnLoad is still false at this point, so rows are added to the container without
		// clearing it.
		List bulletins = GasCardApi.getBulletin(this.owner.uiHandler, "");
		this.owner.uiHandler.sendMessage(this.owner.uiHandler.obtainMessage(1,
				new Object[] { bulletins, this.refreshView }));
	}
}
