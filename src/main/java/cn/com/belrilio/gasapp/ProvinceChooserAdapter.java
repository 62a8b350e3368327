/*
 * Binds String values of a map to choose_money_item rows for a ProvinceChooserDialog. The
 * constructor takes a one-time copy of the values into items, and every later call reads that
 * copy, not the map. getView fills each row's label from items, keeping a
 * ProvinceChooserViewHolder on the row's tag.
 */
package cn.com.belrilio.gasapp;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Lists a map's values as rows in key iteration order; a row's id equals its position.
 */
final class ProvinceChooserAdapter extends BaseAdapter {

	private List items = new ArrayList();
	private Map cache = new HashMap();
	private Map data;
	final ProvinceChooserDialog owner;

	public ProvinceChooserAdapter(ProvinceChooserDialog dialog, Map map, Context context) {
		this.owner = dialog;
		this.data = map;
		Iterator iterator = map.keySet().iterator();

		// The values are copied once, so later changes to the map never reach the rows. Each value
		// must be a String, or the cast throws ClassCastException.
		while (iterator.hasNext()) {
			String key = iterator.next().toString();
			this.items.add((String) map.get(key));
		}

		this.context = context;
	}

	private Context context;

	public int getCount() {
		return this.items.size();
	}

	public Object getItem(int position) {
		return this.items.get(position);
	}

	public long getItemId(int position) {
		return (long) position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ProvinceChooserViewHolder holder;
		View view;
		// Reuses convertView with its tagged holder, so only new rows inflate and look up the
		// label.
		if (convertView == null) {
			view = View.inflate(this.context, R.layout.choose_money_item,
					(ViewGroup) null);
			ProvinceChooserViewHolder newHolder = new ProvinceChooserViewHolder(owner);
			newHolder.label = (TextView) view.findViewById(R.id.money);
			view.setTag(newHolder);
			holder = newHolder;
		} else {
			holder = (ProvinceChooserViewHolder) convertView.getTag();
			view = convertView;
		}

		// Runs on both paths, so a recycled row's old label is always replaced by the text for its
		// new position.
		holder.label.setText((CharSequence) this.items.get(position));
		return view;
	}
}
