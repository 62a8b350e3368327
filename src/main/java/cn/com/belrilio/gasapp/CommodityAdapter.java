/*
 * Feeds a ListView from a list of BuyOrderItem objects, one row each, inflating commoditylist rows
 * through the activity's inflater and caching the four row TextViews in a CommodityViewHolder. The
 * list is kept by reference, so a caller that changes it must call notifyDataSetChanged for the
 * rows to follow.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import cn.com.belrilio.model.BuyOrderItem;

/**
 * Binds one BuyOrderItem per row, showing unit price, quantity and a computed subtotal.
 */
public final class CommodityAdapter extends BaseAdapter {
	private List items;
	final ConfirmOrderActivity activity;

	public CommodityAdapter(ConfirmOrderActivity activity,
			List items) {
		this.activity = activity;
		this.items = items;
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
		CommodityViewHolder holder = null;
		if (convertView == null) {
			holder = new CommodityViewHolder(this);
			convertView = activity.inflater.inflate(R.layout.commoditylist, null);
			// 商品名称
			holder.commodityName = (TextView) convertView.findViewById(R.id.Commodityname);
			// 价格
			holder.price = (TextView) convertView.findViewById(R.id.price);
			// 数量
			holder.number = (TextView) convertView.findViewById(R.id.number);
			// 小计
			holder.total = (TextView) convertView.findViewById(R.id.totole);
			// The holder stored as the tag is what the else branch reads back when the ListView
			// hands in a recycled row.
			convertView.setTag(holder);
		} else {
			holder = (CommodityViewHolder) convertView.getTag();
		}
		String price = ((BuyOrderItem) items.get(position)).price;
		String number = ((BuyOrderItem) items.get(position)).quantity;
		holder.price.setText("单价:" + price + "元");
		holder.number.setText("数量：" + number);
		// price and quantity must be integer strings or Integer.valueOf throws
		// NumberFormatException; multiplication binds before the string concatenation, so "12" and
		// "3" give 小计：36元, not 123.
		holder.total.setText("小计：" + Integer.valueOf(price)* Integer.valueOf(number) + "元");
		holder.commodityName.setText(((BuyOrderItem) items.get(position)).setsName);
		
		return convertView;
	}

	
}
