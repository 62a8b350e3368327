/*
 * Holds the four TextViews of one commodity row so CommodityAdapter looks them up once per
 * inflated view.
 */
package cn.com.belrilio.gasapp;

import android.widget.TextView;

public final class CommodityViewHolder {
	public TextView commodityName;
	public TextView number;
	public TextView price;
	public TextView total;
	final CommodityAdapter adapter;
	public CommodityViewHolder(CommodityAdapter adapter) {
		this.adapter = adapter;
	}
}
