/*
 * Background thread that calls GasCardApi.postConfirmLost with the dialog's handler, its card
 * number and the reason fixed when the thread was created.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class UnbindThread extends Thread {
	final CardUnbindDialog dialog;
	private final String reason;

	UnbindThread(CardUnbindDialog cardUnbindDialog, String reason) {
		dialog = cardUnbindDialog;
		this.reason = reason;
	}

	@Override
	public final void run() {
		GasCardApi.postConfirmLost(dialog.handler, dialog.cardNumber,
				this.reason);
	}
}
