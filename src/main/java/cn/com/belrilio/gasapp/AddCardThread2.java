/*
 * Runs the add-card call on its own thread, linking the typed number to the owner's main card
 * number and reporting through the success and error callbacks.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class AddCardThread2 extends Thread {
	
	final AddCardClickListener3 outer;
	private final String cform;

	AddCardThread2(AddCardClickListener3 parent, String cform) {
		outer = parent;
		this.cform = cform;
	}

	@Override
	public void run() {
		GasCardApi.addAllocateCard(outer.owner.cardInfo.cardNo, this.cform,
				new AddCardSuccessCallback(this), new AddCardErrorCallback(this));
	}
}
