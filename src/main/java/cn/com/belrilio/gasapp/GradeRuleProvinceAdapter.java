/*
 * Lists province names for GradeRuleDialog. The constructor copies each value of the given map
 * into items. getView shows the item at a position in the money TextView of an inflated
 * choose_money_item row, and reuses rows through a GradeRuleProvinceViewHolder kept as the view's
 * tag.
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

final class GradeRuleProvinceAdapter extends BaseAdapter {

	private List items = new ArrayList();
	private Map cache = new HashMap();
	private Map provinceMap;
	private Context context;
	final GradeRuleDialog dialog;

	public GradeRuleProvinceAdapter(GradeRuleDialog dialog, final Map provinceDates,
			Context context) {
		this.dialog = dialog;
		this.provinceMap = provinceDates;
		// Items follow the map's key iteration order. Each value is looked up by key.toString(),
		// which matches String keys.
		Iterator iterator = this.provinceMap.keySet().iterator();
		while (iterator.hasNext()) {
			Object key = iterator.next();
			String name = key.toString();
			name = (String) this.provinceMap.get(name);
			this.items.add(name);
		}
		this.context = context;

	}

	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GradeRuleProvinceViewHolder viewHolder;
		if (convertView == null) {
			convertView = View.inflate(context,
					R.layout.choose_money_item, null);
			viewHolder = new GradeRuleProvinceViewHolder(dialog);
			viewHolder.moneyText = (TextView) convertView
					.findViewById(R.id.money);
			convertView.setTag(viewHolder);
		} else {
			// Recycled rows already carry their holder, so no findViewById is needed.
			viewHolder = (GradeRuleProvinceViewHolder) convertView.getTag();
		}
		viewHolder.moneyText.setText((CharSequence) this.items.get(position));
		return convertView;
	}

}
