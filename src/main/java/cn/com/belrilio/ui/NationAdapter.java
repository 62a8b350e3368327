/*
 * Shows each list element as one text row from the nationitem layout. Recycled rows are reused
 * through a NationViewHolder stored in the view tag.
 */
package cn.com.belrilio.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.belrilio.gasapp.R;

import java.util.List;

public final class NationAdapter extends BaseAdapter {
	private List items; 
	private Context context;

	public NationAdapter(List items, Context context) {
		this.items = items;
		this.context = context;
	}

	@Override
	public final int getCount(){

		return items.size();
	}

	@Override
	public final Object getItem(int position) {

		return items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		
		// The position doubles as the id, so ids shift when items are inserted or removed.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		NationViewHolder holder = null;
		// The title view is looked up only when a row is first inflated; later binds reuse the
		// holder from the tag.
		if (convertView == null) {
			convertView = View.inflate(this.context, R.layout.nationitem, null);
			holder = new NationViewHolder(this);
			holder.titleView = (TextView) convertView
					.findViewById(R.id.nationtitem);

			convertView.setTag(holder);
		} else {
			holder = (NationViewHolder) convertView.getTag();
		}
		// Each element must be a CharSequence; any other type throws ClassCastException here.
		holder.titleView.setText((CharSequence) this.items.get(position));

		return convertView;
	}
}
