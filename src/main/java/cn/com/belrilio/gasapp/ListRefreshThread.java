/*
 * Queries appointment orders off the UI thread, reading startTime, endTime and pageNumber from the
 * ReservationListDialog at the moment it runs. The outcome goes to EmptySuccessCallback and
 * EmptyErrorCallback, which ignore it.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class ListRefreshThread extends Thread {
	final ListRefreshListener owner;

	ListRefreshThread(final ListRefreshListener owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		GasCardApi.queryAppointmentOrders(new EmptySuccessCallback(this),
				new EmptyErrorCallback(this), owner.owner.startTime,
				owner.owner.endTime, owner.owner.pageNumber);
	}
}
