/*
 * Caches the text view of one option row so OptionAdapter can rebind recycled rows.
 */
package cn.com.belrilio.gasapp;

import android.widget.TextView;

public final class MoneyItemHolder {
	public MoneyItemHolder(Purchase_Prepaid_Card_Activity dialogActivity) {
		this.activity = dialogActivity;
	}

	final Purchase_Prepaid_Card_Activity activity;

	public TextView moneyText;
}
