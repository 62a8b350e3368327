/*
 * Shows member grade rules in a list: each row is recycled or inflated from graderuleitem, then
 * filled with the province name looked up through GasCardApi.provinceMap, grade name, integral
 * range and expiry date. setData replaces the whole list.
 */
package cn.com.belrilio.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.belrilio.gasapp.R;
import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.model.Level;

import java.util.List;

/**
 * Member grade rules (Level) for GradeRuleDialog. setData replaces the shown list.
 */
public final class RecordListAdapter extends BaseAdapter {
	/**
	 * Replaced by setData, not copied, so the caller's list is the one shown.
	 */
	private List items;
	private Context context;

	public RecordListAdapter(List items, Context context) {
		this.items = items;
		this.context = context;
	}

	/**
	 * Swaps in the new list and redraws; unlike RecordAdapter.addItems it does not append.
	 */
	public final void setData(List items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public final int getCount() {
		// A null list makes this throw NullPointerException.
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
		// Only a null convertView inflates a new layout; a recycled row is refilled in place.
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.graderuleitem, null);
		}
		// Items must be Level; the range prints as lower - upper, so bounds 0 and 500 show as
		// 积分范围：0 - 500.
		Level level = (Level) items.get(position);
		((TextView) convertView.findViewById(R.id.province)).setText("省份：" + GasCardApi.provinceMap.get(level.province));
		((TextView) convertView.findViewById(R.id.grade_name)).setText("等级名称：" + level.gradeName);
		((TextView) convertView.findViewById(R.id.integral_range)).setText("积分范围：" + level.integralLower + " - " + level.integralUpper);
		((TextView) convertView.findViewById(R.id.expiry_date)).setText("有效期：" + level.expiryDate);
		return convertView;
	}
}
