/*
 * A background thread that submits the lost-card report with the dialog's cardNo and phone.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class OpenAccountThread extends Thread {
	final CardDetailDialog outer;

	/**
	 * Captured when the thread is built, so later edits to the input do not affect this request.
	 */
	private final String versionCode;

	OpenAccountThread(CardDetailDialog outer1, String versionCode) {
		super();
		outer = outer1;
		this.versionCode = versionCode;
	}

	/**
	 * 手机挂失
	 */
	@Override
	public final void run() {
		
		GasCardApi.reportLostCard(new OpenAccountSuccessCallback(this),
				new OpenAccountErrorCallback(this), outer.cardNo, outer.phone,
				versionCode);
	}
}
