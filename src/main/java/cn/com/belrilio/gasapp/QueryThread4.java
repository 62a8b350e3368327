/*
 * Runs the e-coupon query off the UI thread, passing the current static filter codes and callbacks
 * that report back through the dialog's handler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class QueryThread4 extends Thread {

	final QueryDialog dialog;

	QueryThread4(QueryDialog dialog) {
		this.dialog = dialog;
	}

	public void run() {
		GasCardApi.loadEcoupons(new QuerySuccessCallback3(this), new QueryErrorCallback3(this),
				dialog.channelStatusCode, dialog.activityCode, dialog.nationCode, dialog.queryTypeCode);
	}
}
