/*
 * Fetches the next page of bulletins off the UI thread, starting at the owner's nextCursor. It
 * posts message 1 with the list and the refresh view, so NoticeMessageHandler can add the rows
 * below the existing ones.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.widget.PullToRefreshView;

import java.util.List;

final class NoticeFooterLoadThread extends Thread {
	final NoticeFooterRefreshListener owner;
	private final PullToRefreshView refreshView;

	NoticeFooterLoadThread(
			NoticeFooterRefreshListener owner,
			PullToRefreshView refreshView) {
		this.owner = owner;
		this.refreshView = refreshView;
	}

	@Override
	public final void run() {
		// The list must not be null, because the handler calls size() on it.
		List bulletins = GasCardApi.getBulletin(
				this.owner.owner.uiHandler, this.owner.owner.nextCursor);
		this.owner.owner.uiHandler.sendMessage(this.owner.owner.uiHandler
				.obtainMessage(1, new Object[] { bulletins,
						this.refreshView }));
	}
}
