package cn.com.belrilio.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.belrilio.gasapp.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * One-line rows for the pick lists (channel, integral type, nation, interest, activity status,
 * behavior type). Rows follow the map's key iteration order and show the values, so a row index
 * picks the same entry in a list the dialog builds from the same map.
 */
public final class ChannelAdapter extends BaseAdapter {
	private List names = new ArrayList();
	private Context context;

	public ChannelAdapter(Map source, Context context) {
		Iterator iterator = source.keySet().iterator();
		while (iterator.hasNext()) {
			names.add((String) source.get(iterator.next().toString()));
		}
		this.context = context;
	}

	/** The shown values, in row order. */
	public final List getItems() {
		return names;
	}

	/** Same list as getItems. */
	public final List getNames() {
		return names;
	}

	public final int getCount() {
		return names.size();
	}

	public final Object getItem(int position) {
		return names.get(position);
	}

	public final long getItemId(int position) {
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.interestitem, null);
		}
		((TextView) convertView.findViewById(R.id.interestitem)).setText((String) names.get(position));
		return convertView;
	}
}
