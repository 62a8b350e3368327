/*
 * List adapter for ReportDialog that shows each list element as the text of a choose_money_item
 * row, reusing recycled rows through a ReportStatusViewHolder kept in the row's tag.
 */
package cn.com.belrilio.gasapp;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

final class ReportStatusAdapter extends BaseAdapter {

	private List list;
	
	final ReportDialog host;
	
	public ReportStatusAdapter(ReportDialog host, List moneys) {
		super();
		this.host = host;
		this.list = moneys;
	}

	@Override
	public int getCount() {
		// The list passed to the constructor must not be null; the adapter uses it directly and
		// keeps no copy.
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position serves as the ID, so IDs follow positions rather than elements when the
		// list changes.
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ReportStatusViewHolder holder;
		// A row is inflated only when no recycled view is offered. The holder kept in the tag
		// saves a findViewById on every later call.
		if (view == null)
		{
			holder = new ReportStatusViewHolder(host);
			view = View.inflate(host.context, R.layout.choose_money_item, null);
			holder.moneyText = (TextView) view.findViewById(R.id.money);
			view.setTag(holder);
		}
		else
		{
			holder = (ReportStatusViewHolder) view.getTag();
		}
		
		// Each element must be a CharSequence, such as a String; any other type throws
		// ClassCastException.
		holder.moneyText.setText((CharSequence) list.get(position));
		return view;
	}
	
	
	
}
