/*
 * Background thread, started after a deletion succeeds (code 100), that queries delivery addresses
 * with the address dialog's handler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class AddressRequestThread extends Thread {

	final AddressMessageHandler owner;

	AddressRequestThread(AddressMessageHandler owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		GasCardApi.queryDeliveryAddresses(owner.owner.handler);
	}

}
