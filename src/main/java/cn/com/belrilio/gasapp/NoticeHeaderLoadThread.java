/*
 * Reloads the first page of bulletins off the UI thread with an empty cursor. It then posts
 * message 1, carrying the list and the refresh view, to the dialog's uiHandler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.widget.PullToRefreshView;

import java.util.List;

final class NoticeHeaderLoadThread extends Thread {
	final NoticeHeaderRefreshListener owner;
	private final PullToRefreshView refreshView;

	NoticeHeaderLoadThread(
			NoticeHeaderRefreshListener owner,
			PullToRefreshView refreshView) {
		this.owner = owner;
		this.refreshView = refreshView;
	}

	@Override
	public final void run() {
		// This is the same empty cursor the initial load uses. replaceOnLoad, set before this
		// thread starts, makes the handler clear the old rows first.
		List bulletins = GasCardApi.getBulletin(
				this.owner.owner.uiHandler, "");
		this.owner.owner.uiHandler.sendMessage(this.owner.owner.uiHandler
				.obtainMessage(1, new Object[] { bulletins,
						this.refreshView }));
	}
}
