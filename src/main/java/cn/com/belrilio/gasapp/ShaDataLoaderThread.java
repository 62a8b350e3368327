/*
 * Worker thread that, once started, calls GasCardApi.loadAddressDetail with an AddressEditDialog's
 * addressId, handler and context.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class ShaDataLoaderThread extends Thread {

	final AddressEditDialog task;

	ShaDataLoaderThread(AddressEditDialog task9) {
		this.task = task9;
	}

	@Override
	public final void run() {

		GasCardApi.loadAddressDetail(task.addressId, task.handler, task.context);
	}
}
