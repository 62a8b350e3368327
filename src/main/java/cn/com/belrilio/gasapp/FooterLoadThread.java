/*
 * Pull-up reload thread: queries the card list with the dialog's keyword and userInfo and posts it
 * as message 11.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.util.StringHolder;

import java.util.List;

final class FooterLoadThread extends Thread {
	final FooterRefreshHandler parent;

	FooterLoadThread(FooterRefreshHandler parent) {
		this.parent = parent;
	}

	@Override
	public final void run() {
		super.run();
		String s = this.parent.dialog.keyword;
		StringHolder s1 = this.parent.dialog.userInfo;
		new FooterEmptyCallback(this);
		List paramList = GasCardApi
				 .queryFuKaList(s, s1,new FooterResultCallback(this));
		// Set before sending so the handler, which reads it, appends rows rather than clearing
		// cardList.
		this.parent.dialog.clearOnLoad = false;
		this.parent.dialog.handler.sendMessage(this.parent.dialog.handler
				.obtainMessage(11, paramList));
	}
}
