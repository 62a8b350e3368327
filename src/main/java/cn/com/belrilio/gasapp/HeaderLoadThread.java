/*
 * Pull-down reload thread: queries the card list with the dialog's keyword and userInfo and posts
 * it as message 12.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.util.StringHolder;

import java.util.List;

final class HeaderLoadThread extends Thread {
	
	final HeaderRefreshHandler parent;

	HeaderLoadThread(HeaderRefreshHandler parent) {
		this.parent = parent;
	}

	@Override
	public final void run() {
		super.run();
		String s = this.parent.dialog.keyword;
		StringHolder s1 = this.parent.dialog.userInfo;
		new HeaderEmptyCallback(this);
		List paramList = GasCardApi
				 .queryFuKaList(s, s1,new HeaderResultCallback(this));
		// Set before sending so the handler appends rows rather than clearing cardList.
		this.parent.dialog.clearOnLoad = false;
		this.parent.dialog.handler.sendMessage(this.parent.dialog.handler
				.obtainMessage(12, paramList));
	}
	
}
