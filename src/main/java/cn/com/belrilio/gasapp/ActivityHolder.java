/*
 * Pairs a BillDetailActivity with a mutable flag; outside code builds it through the two-argument
 * constructor.
 */
package cn.com.belrilio.gasapp;

final class ActivityHolder {
	public boolean flag;
	final BillDetailActivity activity;

	private ActivityHolder(BillDetailActivity billActivity) {
		this.activity = billActivity;
	}

	ActivityHolder(BillDetailActivity billActivity, byte unused) {
		this(billActivity);
	}
}
