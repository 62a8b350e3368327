/*
 * Background thread started once provinces arrive (code 3). It queries delivery addresses with the
 * address dialog's handler.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class ReloadAddressThread extends Thread {

	final AddressMessageHandler owner;

	ReloadAddressThread(AddressMessageHandler owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		GasCardApi.queryDeliveryAddresses(owner.owner.handler);
	}

}
