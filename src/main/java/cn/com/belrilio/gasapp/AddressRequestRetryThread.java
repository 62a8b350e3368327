/*
 * Background thread, started on result code 305, that queries delivery addresses and gives the
 * address dialog's handler for the result.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class AddressRequestRetryThread extends Thread {

	final AddressMessageHandler owner;

	AddressRequestRetryThread(AddressMessageHandler owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		GasCardApi.queryDeliveryAddresses(owner.owner.handler);
	}

}
