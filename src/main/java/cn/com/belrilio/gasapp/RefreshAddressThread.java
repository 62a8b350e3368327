/*
 * Background thread started by a pull-to-refresh. It queries delivery addresses with the address
 * dialog's handler, reached through the listener's owner.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class RefreshAddressThread extends Thread {

	final AddressListListener owner;

	RefreshAddressThread(AddressListListener owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		GasCardApi.queryDeliveryAddresses(owner.owner.handler);
	}

}
