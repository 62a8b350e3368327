/*
 * Runs GasCardApi.queryBulletin off the calling thread with the given parameter, handing it the
 * activity's mainHandler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class SendRequestThread extends Thread {
	final SHAActivity activity;
	private final String requestParam;

	SendRequestThread(SHAActivity activity, String requestParam) {
		super();
		this.activity = activity;
		this.requestParam = requestParam;
	}

	@Override
	public final void run() {
		GasCardApi.queryBulletin(requestParam, activity.mainHandler);
	}
}
