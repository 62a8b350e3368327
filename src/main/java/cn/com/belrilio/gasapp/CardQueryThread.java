/*
 * Worker thread that asks GasCardApi for the coupon status of one card number, with listeners that
 * reply through the dialog's handler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class CardQueryThread extends Thread {
	
	final CouponQueryDialog owner;
	
	private final String cardNumber;

	CardQueryThread(final CouponQueryDialog owner, final String cardNumber) {
		super();
		this.owner = owner;
		this.cardNumber = cardNumber;
	}

	@Override
	public final void run() {
		// The thread was built with no Runnable, so Thread.run does nothing here; the query call
		// below is the real work.
		super.run();
		GasCardApi.queryCouponStatus(this.cardNumber, new CardQuerySuccessListener(this), new CardQueryErrorListener(this));
	}
}
