/*
 * Lists the values of a map as rows of the interestitem layout and offers a static reverse lookup
 * from value to key. The constructor copies the map's values, in its key iteration order, into
 * names; names backs the count, the items and the row views.
 */
package cn.com.belrilio.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.belrilio.gasapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class InterestAdapter extends BaseAdapter {
	private Map source;
	public static Map codeToName = new HashMap();
	public static Map nameToCode = new HashMap();
	private List names = new ArrayList();
	private Context context;

	/**
	 * Leaves names empty and context unset, so getCount returns 0.
	 */
	public InterestAdapter() {

	}

	public InterestAdapter(Map source, Context context) {
		this.source = source;
		Iterator iterator = source.keySet().iterator();
		for (;;) {
			if (!iterator.hasNext()) {
				this.context = context;
				return;
			}
			Object key = iterator.next();
			// Each value is fetched by key.toString(), so keys must equal their own string form.
			// For example, a HashMap with the Integer key 11 gets no hit for "11", so null is
			// added.
			names.add((String) source.get(key.toString()));
		}
	}

	/**
	 * Scans every entry and keeps the last key whose non-null value equals value. It returns ""
	 * when no entry matches, and keys must be Strings or the cast fails.
	 */
	public static String findKeyByValue(Map map,Object value) {
		Object result = "";
		Iterator iterator = map.entrySet().iterator();
		for (;;) {
			if (!iterator.hasNext())
				return (String) result;
			Map.Entry entry = (Map.Entry) iterator.next();
			Object entryValue = entry.getValue();
			if (entryValue != null) {
				if (entryValue.equals(value)) {
					result = (String) entry.getKey();
				}
			}
		}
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
		InterestHolder holder;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.interestitem, null);
			holder = new InterestHolder(this);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.interestitem);
			convertView.setTag(holder);
		} else {
			holder = (InterestHolder) convertView.getTag();
		}
		holder.nameView.setText(((String) names.get(position)));
		return convertView;
	}
}
