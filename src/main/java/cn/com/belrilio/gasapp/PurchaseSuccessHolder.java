/*
 * Holds the three text views of one purchase-success row so PurchaseSuccessAdapter can rebind
 * recycled rows without lookups.
 */
package cn.com.belrilio.gasapp;

import android.widget.TextView;

public final class PurchaseSuccessHolder {
	public PurchaseSuccessHolder(PurchaseSuccessAdapter purchase_Success_ActivityAdapter) {

		this.adapter = purchase_Success_ActivityAdapter;
	}

	final PurchaseSuccessAdapter adapter;

	public TextView cardText;

	public TextView denominationText;

	public TextView serialText;
}
