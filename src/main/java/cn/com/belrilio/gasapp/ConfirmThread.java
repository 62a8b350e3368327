/*
 * Runs the confirm-step card lookup off the UI thread, passing the card number, phone and SMS code
 * to GasCardApi. Its callbacks reach the activity through confirmListener, so that field is
 * package-visible.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class ConfirmThread extends Thread {
	ConfirmThread(ConfirmClickListener2 listener, String no, String p,
			String c) {
		this.confirmListener = listener;
		this.cardNo = no;
		this.phone = p;
		this.code = c;
	}

	@Override
	public final void run() {
		GasCardApi.changeQueryCardInfo(this.cardNo, this.phone, this.code,
				new ConfirmSuccessCallback(this), new ConfirmErrorCallback(this));
	}

	final ConfirmClickListener2 confirmListener;
	private final String cardNo;
	private final String phone;
	private final String code;
}
