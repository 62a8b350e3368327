/*
 * Calls GasCardApi.setDefaultAddress off the UI thread with the adapter's handler, the addressId
 * of the Address at the stored position and the fixed argument "1".
 */
package cn.com.belrilio.ui;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.model.Address;

final class AddressUpdateThread extends Thread {
	final AddressSwipeEditListener parent;
	private final int position;

	AddressUpdateThread(AddressSwipeEditListener parent, int position) {
		this.parent = parent;
		this.position = position;
	}

	@Override
	public final void run() {
		GasCardApi.setDefaultAddress(parent.adapter.handler,
				((Address) parent.adapter.items.get(position)).addressId, "1");
	}
}
