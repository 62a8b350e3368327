/*
 * Builds the pay request from the activity's card number, mobile number and amount, then calls the
 * pay API with callbacks that post to the activity's handler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class PayThread extends Thread {
	final PayClickListener clickListener;

	PayThread(PayClickListener clickListener) {
		this.clickListener = clickListener;
	}

	public final void run() {
		// goodsMoney must be a whole number; it is multiplied by 100, so "50" is sent as "5000",
		// while "12.5" throws NumberFormatException.
		String actualPrice = String.valueOf(Integer.parseInt(this.clickListener.activity.goodsMoney) * 100);
		
		String cardNo = this.clickListener.activity.cardNo;
		String mobileNo = this.clickListener.activity.mobileNo;
		
		String attach = this.clickListener.activity.transaction;
		
		GasCardApi.wxPay(cardNo, actualPrice, mobileNo, new PayCallback(this), new PayErrorCallback(this));
	}
}
