/*
 * Runs one page of the allocation order search off the main thread, and the results go to the
 * activity's handler6.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class FetchOrdersThread extends Thread {
	final GcardAllocationOrderActivity owner;
	private final String endpoint;
	private final String action;
	private final String payload;

	FetchOrdersThread(GcardAllocationOrderActivity owner, String endpoint,
			String action, String payload) {
		this.owner = owner;
		this.endpoint = endpoint;
		this.action = action;
		this.payload = payload;
	}

	public final void run() {
		// Page 0 clears the value kept in requestHelper before the search runs.
		if (owner.pageIndex == 0) {
			owner.requestHelper.value = "";
		}
		GasCardApi.searchCardDistribute(endpoint, action, payload,
				owner.requestHelper, owner.handler6);
	}
}
