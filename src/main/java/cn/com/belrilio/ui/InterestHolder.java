/*
 * Caches the name TextView of one interest row for view reuse.
 */
package cn.com.belrilio.ui;

import android.widget.TextView;

public final class InterestHolder {
	final InterestAdapter adapter;
	public TextView nameView;

	public InterestHolder(final InterestAdapter adapter) {
		this.adapter = adapter;
	}
}
