/*
 * First-load thread started by ReportDialog.loadCards: queries the card list with the dialog's
 * keyword and userInfo and posts it as message 11.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.util.StringHolder;

import java.util.List;

final class InitialLoadThread2 extends Thread {
	final ReportDialog dialog;

	InitialLoadThread2(ReportDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void run() {
		super.run();
		String s = this.dialog.keyword;
		StringHolder s1 = this.dialog.userInfo;
		new InitialEmptyCallback(this);
		List paramList = GasCardApi
				 .queryFuKaList(s, s1,new InitialResultCallback(this));
		// True makes the handler clear cardList before rendering, unlike the pull-refresh threads.
		this.dialog.clearOnLoad = true;
		this.dialog.handler.sendMessage(this.dialog.handler
			.obtainMessage(11, paramList));
	}
	
}
