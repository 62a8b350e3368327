/*
 * Runs GasCardApi.querySearchCardStatus off the UI thread, passing the detail number given at
 * construction and the dialog's handler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class DetailLoadThread extends Thread {

	private final String detailNo;
	
	final ReportDialog dialog;

	DetailLoadThread(ReportDialog dialog, String detailNo) {
		this.dialog = dialog;
		this.detailNo = detailNo;
	}

	@Override
	public final void run() {
		GasCardApi.querySearchCardStatus(this.detailNo, this.dialog.handler);
	}
}
