package cn.com.belrilio.gasapp;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Per-row view cache of an orderwaterdetail row, stored in the convertView tag by
 * OrderAdapter.getView.
 */
public final class WaterOrderViewHolder {
	public TextView orderTimeView;
	public TextView orderIdView;
	public TextView countView;
	public TextView nameView;
	public TextView addressView;
	public TextView telephoneView;
	public TextView orderStateView;
	public Button payButton;
	public LinearLayout itemContainer;
	final OrderAdapter adapter;

	public WaterOrderViewHolder(OrderAdapter adapter) {
		this.adapter = adapter;
	}
}
