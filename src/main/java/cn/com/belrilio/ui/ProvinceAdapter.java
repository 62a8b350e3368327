/*
 * Shows one checkbox row per province name and tracks checked provinces in static maps keyed by
 * province key. The constructor copies the values of the given map into provinceList in the map's
 * iteration order. It also opens the private "setting" preferences, which ProvinceCheckListener
 * writes through the shared editor. In mode 1, getView checks and locks provinces whose key
 * matches an entry in GasCardApi.pendingList. In mode 0, it restores the saved boolean for each
 * name. Every bind attaches a fresh ProvinceCheckListener after the state is set.
 */
package cn.com.belrilio.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.gasapp.NationSelectDialog;
import cn.com.belrilio.gasapp.R;
import cn.com.belrilio.model.Address2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ProvinceAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Row order and labels come from this list, not from the map, so getItem returns a display
	 * name.
	 */
	private List provinceList = new ArrayList();
	private int mode;
	/**
	 * Static maps are shared by every adapter instance and every ProvinceCheckListener, keyed by
	 * province key with the name as value.
	 */
	public static Map checkedProvinces = new HashMap();
	public static Map provinceNames;
	public static Map selectedProvinces = new HashMap();
	SharedPreferences settings;
	SharedPreferences.Editor settingsEditor;

	public ProvinceAdapter(Map provinceMap, Context cont,int mod) {
		// provinceNames is static, so constructing another adapter replaces the map used by every
		// existing adapter and listener.
		this.provinceNames=provinceMap;
		Set set = provinceNames.keySet();
		for (Iterator it=set.iterator();it.hasNext();) {
			String name=(String) provinceNames.get(it.next().toString());
			provinceList.add(name);
		}

		this.context = cont;
		this.mode=mod;
		settings = cont.getSharedPreferences("setting", Context.MODE_PRIVATE);
		// The editor is created once and kept; ProvinceCheckListener stages edits on it and
		// commits them.
		settingsEditor = settings.edit();
	}
	
	public final List getProvinceList(){
		return provinceList;
	}
	
	/**
	 * Scans every entry and returns the key of the last entry whose non-null value equals the
	 * given value, or "" if none match. For example, with {a→X}, X gives "a" and Y gives "".
	 */
	public static String findKeyByValue(Map map, Object value) {
	    String key = "";
	    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
	        Object obj = entry.getValue();
	        if (obj != null && obj.equals(value)) {
	            key = (String) entry.getKey();
	        }
	    }
	    return key;
	}

	@Override
	public final int getCount() {
		return provinceList.size();
	}

	@Override
	public final Object getItem(int position) {
		return provinceList.get(position);
	}

	@Override
	public final long getItemId(int position) {

		return position;
	}

	@Override
	public final View getView(final int position, View convertView,
			ViewGroup parent) {
		ProvinceViewHolder holder = null;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.provincialintegrationitem, null);
			holder = new ProvinceViewHolder(this);
			holder.checkBox = (CheckBox) convertView.findViewById(R.id.provinceitem);
			convertView.setTag(holder);
		} else {
			holder = (ProvinceViewHolder) convertView.getTag();
		}
		// The label is set before the check state, so on a recycled row the previous listener is
		// still attached while setChecked runs below. Any resulting state change runs that
		// listener against this new label.
		holder.checkBox.setText((String) provinceList.get(position));
		
		// Other mode values skip both branches and leave the recycled checkbox's previous state.
		if (mode == 1) {// 匹配的省份默认打钩且不可点击
			holder.checkBox.setClickable(true);
			holder.checkBox.setChecked(false);
			// Only a matching pending entry breaks out of the loop checked; each non-match sets
			// the box unchecked, and an empty pendingList leaves it unchecked and clickable.
			for (int i = 0; i < GasCardApi.pendingList.size(); i++) {
				if (((Address2) GasCardApi.pendingList.get(i)).b().equals(
						NationSelectDialog.findKeyByValue(provinceNames, provinceList.get(position)))) {
					checkedProvinces.put(NationSelectDialog.findKeyByValue(provinceNames,
							provinceList.get(position)),
							(String) provinceList.get(position));
					holder.checkBox.setChecked(true);
					if (mode == 1) {
						holder.checkBox.setClickable(false);
					} 
					break;
				} else {
					holder.checkBox.setChecked(false);
				}
			}
		} else if (mode == 0) {// 按保存的设置打钩
			// The saved flag is stored under the province's display name, not its key; a missing
			// flag counts as false.
			if (settings.getBoolean(
					(String) provinceList.get(position), false)) {
				holder.checkBox.setChecked(true);
				checkedProvinces.put(findKeyByValue(provinceNames, provinceList.get(position)),
						(String) provinceList.get(position));
			} else {
				holder.checkBox.setChecked(false);
				checkedProvinces.remove(findKeyByValue(provinceNames, provinceList.get(position)));// 初始化为未打钩状态
			}
		}
		// A new listener is attached on every bind, so it always reads the label set for the
		// current position.
		holder.checkBox
				.setOnCheckedChangeListener(new ProvinceCheckListener(this,holder.checkBox));
		return convertView;
	}

}
