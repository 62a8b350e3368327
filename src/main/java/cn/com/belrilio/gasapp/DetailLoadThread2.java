/*
 * Queries the detail rows of the dialog's order by its distributeId, as text, on a background
 * thread; AllocationDetailHandler receives the result.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class DetailLoadThread2 extends Thread {
	DetailLoadThread2(AllocationDetailDialog dialog) {
		this.dialog = dialog;
	}
	final AllocationDetailDialog dialog;

	@Override
	public void run() {
			GasCardApi.queryAllocateOrderDetail(dialog.order.distributeId+"",dialog.handler);
	}
}
