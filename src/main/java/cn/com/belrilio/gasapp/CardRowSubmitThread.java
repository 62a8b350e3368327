/*
 * Loads the chosen card number on a background thread. It uses the same GasCardApi.allocation call
 * as AllocationLoadThread, so the result also arrives in AllocationHandler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.util.StringHolder;

final class CardRowSubmitThread extends Thread {
	CardRowSubmitThread(CardRowClickListener parent,String text) {
		this.owner = parent;
		this.text = text;
	}

	final CardRowClickListener owner;
	private final String text;

	@Override
	public void run() {
			GasCardApi.allocation(this.text,new StringHolder(""),owner.dialog.handler);
	}
}
