/*
 * Runs the card-binding request off the UI thread. run passes the card number, password, security
 * code and a fixed type argument to GasCardApi.bindCard, with callbacks that post the outcome to
 * the dialog's handler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class BindCardThread extends Thread{

	final WaterCardBindDialog dialog;
	private final String cardNumber;
	private final String password;
	private final String securityCode;

	BindCardThread(final WaterCardBindDialog dialog, final String cardNumber,
			final String password, final String securityCode) {
		this.dialog = dialog;
		this.cardNumber = cardNumber;
		this.password = password;
		this.securityCode = securityCode;
	}

	@Override
	public final void run() {
		GasCardApi.bindCard(new  BindSuccessCallback(this), new  BindErrorCallback2(this),
				this.cardNumber, this.password, "1", this.securityCode);
	}
}
