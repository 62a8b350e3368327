/*
 * Shows points records in a list: each row comes from a recycled view or a fresh
 * integralhistorydetailitem inflation, then gets labelled time, points, reason, channel name and
 * address. addItems grows the same list the constructor received, so that list must accept addAll.
 */
package cn.com.belrilio.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.belrilio.gasapp.R;
import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.model.RechargeRecord;

import java.util.List;

/**
 * Points records (earned or consumed) for IntegralGainRecordDialog and IntegralDetailDialog.
 * Later pages are appended with addItems.
 */
public final class RecordAdapter extends BaseAdapter {
	/**
	 * Shared with the caller; addItems changes this same list rather than a copy.
	 */
	private List items;
	private Context context;

	public RecordAdapter(List items, Context context) {
		this.items = items;
		this.context = context;
	}

	/** Appends a further page and redraws the list. */
	public final void addItems(List page) {
		// An unmodifiable list passed to the constructor makes this throw
		// UnsupportedOperationException.
		items.addAll(page);
		notifyDataSetChanged();
	}

	@Override
	public final int getCount() {
		// A null list from the constructor makes this throw NullPointerException.
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// Ids are positions; appending a page leaves the ids of earlier rows unchanged.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// Only a null convertView inflates a new layout; a recycled row is refilled in place.
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.integralhistorydetailitem, null);
		}
		// Items must be RechargeRecord, or this cast throws ClassCastException.
		RechargeRecord record = (RechargeRecord) items.get(position);
		((TextView) convertView.findViewById(R.id.create_time)).setText("时间：" + record.createTime);
		((TextView) convertView.findViewById(R.id.points)).setText("积分：" + record.points);
		((TextView) convertView.findViewById(R.id.reason)).setText("原因：" + record.reason);
		((TextView) convertView.findViewById(R.id.channel)).setText("渠道：" + GasCardApi.channelMap.get(record.channel));
		((TextView) convertView.findViewById(R.id.address)).setText("地点：" + record.address);
		return convertView;
	}
}
