/*
 * Submits the dialog's edited company info off the UI thread. It reads cardNo, mailbox, fax,
 * zipCode and contactAddress from the dialog when run executes, and routes the outcome to the
 * submit callbacks.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class SubmitCustomerInfoThread extends Thread {
	final ResetCustomerInfoDialog dialog;

	SubmitCustomerInfoThread(final ResetCustomerInfoDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void run() {
		GasCardApi.updateCompanyInfo(new SubmitCustomerInfoSuccessCallback(
				this), new SubmitCustomerInfoErrorCallback(this),
				dialog.cardNo, dialog.mailbox, dialog.fax, dialog.zipCode,
				dialog.contactAddress);
	}
}
