/*
 * Background thread that queries user info for the recipient number, passing the dialog handler
 * for the reply.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class TransferThread extends Thread {

	final WaterTransferDialog dialog;

	TransferThread(WaterTransferDialog wd) {
		dialog = wd;
	}

	@Override
	public final void run() {
		GasCardApi.postQueryUserInfo(this.dialog.handler, this.dialog.recipientNo);
	}
}
