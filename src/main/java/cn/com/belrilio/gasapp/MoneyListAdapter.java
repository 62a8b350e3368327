/*
 * Feeds the chooser dialog's list with the display names from a key-to-name map, one row per
 * entry, and shows each name in a recycled text view.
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

final class MoneyListAdapter extends BaseAdapter {
    final ValueAddedServicesDialog owner;
    private List labels = new ArrayList();

    private Map labelMap = new HashMap();
    private Map moneyMap;
    private Context context;

    public MoneyListAdapter(ValueAddedServicesDialog owner, Map moneyMap, Context context) {
        this.owner = owner;
        this.moneyMap = moneyMap;
		// labels follows the map's key iteration order, so row positions match that order;
		// ProvinceItemClickListener2 relies on this when it indexes selectedNames by position.
		// Example: entries "a"→"A" and "b"→"B" give two rows, in whatever order the map yields its
		// keys.
		for (Iterator iterator = moneyMap.keySet().iterator(); iterator.hasNext();) {
			Object keyO=iterator.next();
			String key=keyO.toString();
			// The lookup uses the key's string form, so for a HashMap a key that is not a String
			// finds nothing and adds null.
			labels.add(moneyMap.get(key));



		}

		this.context = context;
	}

	@Override
	public final int getCount() {
		return labels.size();
	}

	@Override
	public final Object getItem(int i) {
		return labels.get(i);
	}

	@Override
	public final long getItemId(int i) {
		return i;
	}

	@Override
	public final View getView(int i, View view, ViewGroup arg2) {
		ValueAddedServicesProvinceViewHolder holder;
		// A new row inflates the layout once and caches its text view in a holder tag, and a
		// recycled row reuses that tag.
		if (view == null) {
			view = View.inflate(context, R.layout.choose_money_item, null);
			holder = new ValueAddedServicesProvinceViewHolder(owner);
			holder.moneyText = (TextView) view.findViewById(R.id.money);
			view.setTag(holder);
		} else {
			holder = (ValueAddedServicesProvinceViewHolder)view.getTag();
		}

		// Map values must be CharSequence, or this cast throws.
		holder.moneyText.setText((CharSequence) labels.get(i));
		return view;
	}
}
