/*
 * Sends a phone verification request for one card number on a background thread. It hands
 * GasCardApi two callback objects, and each keeps a reference to this thread.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class ActivationPhoneCodeThread extends Thread {
	ActivationPhoneCodeThread(GetCodeClickListener parent, String keyword) {
		this.owner = parent;
		this.cardNo = keyword;
	}

	private final String cardNo;
	final GetCodeClickListener owner;

	@Override
	public void run() {
		GasCardApi.sendPhoneVerification(cardNo,new HandlerCallback(this),
				new AllocationCallback(this));
	}
}
