/*
 * Background thread that queries delivery addresses and hands the owning address dialog's handler
 * to the API.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class LoadAddressThread extends Thread {

	final AddressDialog owner;

	LoadAddressThread(AddressDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		GasCardApi.queryDeliveryAddresses(owner.handler);
	}

}
