/*
 * Loads the card held in GasCardApi.cardNo on a background thread. It passes a new empty
 * StringHolder and the dialog's handler, so the results arrive in AllocationHandler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.util.StringHolder;

final class AllocationLoadThread extends Thread {
	AllocationLoadThread(AllocationDialog dialog) {
		this.dialog = dialog;
	}

	final AllocationDialog dialog;

	@Override
	public void run() {
			GasCardApi.allocation(GasCardApi.cardNo,new StringHolder(""),dialog.handler);
	}

}
