/*
 * A thread that only posts message 0, which makes handler3 rebuild the tabs through initTabs.
 */
package cn.com.belrilio.gasapp;

final class RefreshTriggerThread extends Thread {
	final BillDetailActivity activity;

	RefreshTriggerThread(BillDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		this.activity.handler3.sendEmptyMessage(0);
	}
}
