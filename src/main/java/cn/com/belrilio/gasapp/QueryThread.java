/*
 * Background thread that calls GasCardApi.sendMailCode with the given text and passes itself to
 * both callbacks.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class QueryThread extends Thread {
	final ActivationDialog holder;
	private final String query;

	QueryThread(ActivationDialog dialog, String text) {
		holder = dialog;
		query = text;
	}

	@Override
	public final void run() {
		GasCardApi.sendMailCode(query, new SuccessHandlerCallback(this), new QueryErrorWrapperCallback(this));
	}
}
