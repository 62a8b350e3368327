package cn.com.belrilio.ui;

import android.content.Context;

/**
 * Supplies the rows of a WheelView: how many there are and the text of each.
 */
public abstract class WheelAdapter {

	protected Context context;

	protected WheelAdapter(Context context) {
		this.context = context;
	}

	/** The text shown for the row, or null when index is out of range. */
	public abstract CharSequence getItem(int index);

	public abstract int getItemCount();
}
