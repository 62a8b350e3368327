/*
 * Holds the title view of one nation row, found once per inflated row.
 */
package cn.com.belrilio.ui;

import android.widget.TextView;

public final class NationViewHolder {
	public TextView titleView;
	final NationAdapter adapter;
	
	public NationViewHolder(NationAdapter adapter) {
		super();
		this.adapter = adapter;
	}
}
