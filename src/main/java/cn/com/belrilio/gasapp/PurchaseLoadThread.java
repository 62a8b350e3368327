/*
 * Background thread that asks GasCardApi for the face-value list, handing it the activity's
 * handler to receive the results.
 */
package cn.com.belrilio.gasapp;

import cn.com.belrilio.gascard.GasCardApi;

final class PurchaseLoadThread extends Thread {
	PurchaseLoadThread(Purchase_Prepaid_Card_Activity paramPurchase_Prepaid_Card_Activity) {
		super();
		this.activity = paramPurchase_Prepaid_Card_Activity;
	}

	final Purchase_Prepaid_Card_Activity activity;

	@Override
	public final void run() {
		GasCardApi.getFaceList(this.activity.handler);
	}
}
