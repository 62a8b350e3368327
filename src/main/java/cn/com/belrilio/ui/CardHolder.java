/*
 * Caches the province TextView of one card row so getView skips repeated lookups.
 */
package cn.com.belrilio.ui;

import android.widget.TextView;

public final class CardHolder {
	final CardAdapter adapter;
	 public TextView provinceView;
	 public CardHolder(final CardAdapter adapter) {
		this.adapter = adapter;
	}
}
