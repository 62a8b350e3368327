/*
 * Background thread that runs GasCardApi.queryLogistics for the dialog's orderNo and passes the
 * dialog's handler to receive the results.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class LogisticsThread extends Thread {
	final LogisticsDialog dialog;

	LogisticsThread(LogisticsDialog logisticsDialog) {
		dialog = logisticsDialog;
	}

	@Override
	public final void run() {
		GasCardApi.queryLogistics(dialog.handler, dialog.orderNo);
	}
}
