/*
 * Shows a list of strings as rows of the carditem layout, one TextView per row, and reuses
 * recycled row views through a CardHolder stored in each view's tag.
 */
package cn.com.belrilio.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.belrilio.gasapp.R;

import java.util.List;

public final class CardAdapter extends BaseAdapter {
	private List items;
	private Context context;

	public CardAdapter(List items, Context context) {
		this.items = items;
		this.context = context;
	}

	public final int getCount() {
		return items.size();
	}

	public final Object getItem(int position) {
		return items.get(position);
	}

	public final long getItemId(int position) {
		return position;
	}

	/**
	 * Inflates a view and tags it with a new holder only when no recycled view is passed;
	 * otherwise it reuses the tag. Every element of items must be a String or the cast fails.
	 */
	public final View getView(int position, View convertView, ViewGroup parent) {
		CardHolder holder;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.carditem, null);
			holder = new CardHolder(this);
			holder.provinceView = (TextView) convertView.findViewById(R.id.provinceitem);
			convertView.setTag(holder);
		} else {
			holder = (CardHolder) convertView.getTag();
		}
		holder.provinceView.setText(((String) items.get(position)));
		return convertView;
	}
}
