/*
 * Loads an address's details off the UI thread by handing the dialog's addressId, handler and
 * context to GasCardApi.loadAddressDetail.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class BillQueryThread extends Thread {

	final AddressEditDialog activity;

	BillQueryThread(AddressEditDialog paramAddressEditDialog) {
		activity = paramAddressEditDialog;
	}

	@Override
	public final void run() {
		GasCardApi.loadAddressDetail(activity.addressId, activity.handler,
				activity.context);
	}
}
