/*
 * Lists GoodsItem objects in order_list_item rows, inflated from the given application context and
 * reused through OrderItemViewHolder tags. Each bind also writes the 1-based row number back into
 * its item with setIndex, so each bound item carries its displayed position.
 */
package cn.com.belrilio.gasapp;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import cn.com.belrilio.model.GoodsItem;

final class OrderListAdapter extends BaseAdapter {

	List items;
	Context context;
	final Confirmation_Of_Order_Activity activity;
	public OrderListAdapter(Confirmation_Of_Order_Activity activity,
			Context applicationContext, List items) {
		this.activity = activity;
		this.items = items;
		this.context = applicationContext;
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		OrderItemViewHolder holder = null;

		if (convertView == null) {

			// Inflated with no parent, so the row layout's own root layout parameters are not
			// applied against the list.
			convertView = View.inflate(context, R.layout.order_list_item, null);
			holder = new OrderItemViewHolder(activity);
			holder.serialNumber = (TextView) convertView
					.findViewById(R.id.Serial_number);
			holder.denomination = (TextView) convertView
					.findViewById(R.id.Denomination);
			holder.sheetCount = (TextView) convertView
					.findViewById(R.id.sheets);
			convertView.setTag(holder);
		} else {
			
			holder = (OrderItemViewHolder) convertView.getTag();
		}

		// Rows are numbered from 1: position 0 shows "1".
		holder.serialNumber
				.setText(new StringBuilder(String.valueOf(position + 1)).toString());
		
		((GoodsItem) items.get(position)).setIndex(position + 1);
		// The denomination view shows getSheets() followed by 张 and the sheetCount view shows
		// getAmount() followed by 元, so 2 and 100 give "2张" and "100元".
		holder.denomination.setText(new StringBuilder(String.valueOf(((GoodsItem) items.get(position)).getSheets()))
				.append("张").toString());
		holder.sheetCount
				.setText(new StringBuilder(String.valueOf(((GoodsItem) items.get(position)).getAmount()))
				.append("元").toString());
		return convertView;
	}
	
}
