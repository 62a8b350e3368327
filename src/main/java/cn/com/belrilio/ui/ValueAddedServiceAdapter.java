/*
 * Shows value-added services as rows of the valueaddedserviceitem layout with five labelled
 * fields, reusing recycled views through a ValueAddedServiceHolder kept in each view's tag.
 */
package cn.com.belrilio.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.gasapp.R;
import cn.com.belrilio.model.ValueAddedService;

import java.util.List;

public final class ValueAddedServiceAdapter extends BaseAdapter {
	private List items;
	private Context context;

	public ValueAddedServiceAdapter(List items, Context context) {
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
		// Ids are row positions, so they change whenever the list changes.
		return position;
	}

	/**
	 * The holder is built and its views looked up only for a new view; recycled views take the
	 * holder from their tag.
	 */
	public final View getView(int position, View convertView, ViewGroup parent) {
		ValueAddedServiceHolder holder;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.valueaddedserviceitem,
					null);
			holder = new ValueAddedServiceHolder(this);
			holder.provinceView = (TextView) convertView
					.findViewById(R.id.province);
			holder.sourceView = (TextView) convertView
					.findViewById(R.id.source);
			holder.descriptionView = (TextView) convertView
					.findViewById(R.id.description);
			holder.endDateView = (TextView) convertView
					.findViewById(R.id.endDate);
			holder.residueView = (TextView) convertView
					.findViewById(R.id.residue_degree);
			convertView.setTag(holder);
		} else {
			holder = (ValueAddedServiceHolder) convertView.getTag();
		}
		// All five texts are set on every bind, so a recycled row shows none of its former item's
		// text. Every element must be a ValueAddedService.
		holder.provinceView.setText("省份："
				+ GasCardApi.provinceMap.get(((ValueAddedService) items.get(position))
						.getProvinceCode()));
		holder.sourceView
				.setText("提供方："
						+ ((ValueAddedService) items.get(position)).getSource());
		holder.endDateView
				.setText("截止日期："
						+ ((ValueAddedService) items.get(position)).getEndDate());
		holder.descriptionView
				.setText("增值服务描述："
						+ ((ValueAddedService) items.get(position)).getDescription());
		holder.residueView
				.setText("剩余次数："
						+ ((ValueAddedService) items.get(position)).getResidueDegree());

		return convertView;
	}

}
