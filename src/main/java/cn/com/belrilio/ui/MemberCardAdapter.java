/*
 * Shows one row per Question element. The row has a card number from c() and a container filled
 * with one sub-row per CardUsage in the element's e() list. Each sub-row shows the usage's c()
 * text and its a() value followed by "人". Outer rows are recycled through a MemberCardViewHolder
 * kept in the view tag, but sub-rows are inflated afresh on every bind.
 */
package cn.com.belrilio.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.belrilio.gasapp.R;
import cn.com.belrilio.model.CardUsage;
import cn.com.belrilio.model.Question;

import java.util.List;

public final class MemberCardAdapter extends BaseAdapter{

	private Context context;
	private List list;
	private LayoutInflater inflater;

	public MemberCardAdapter(List list, Context context) {
    	this.list = list;
    	this.context = context;
    	// Used only for the per-usage sub-rows; the outer row is inflated with View.inflate.
    	this.inflater = LayoutInflater.from(context);
    }
    
    @Override
    public final int getCount() {
    	return list.size();
    }

    @Override
    public final Object getItem(int position) {
    	return list.get(position);
    }

    @Override
    public final long getItemId(int position) {
    	return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
    	MemberCardViewHolder holder = null;
    	if (convertView == null) {
    		convertView = View.inflate(context, R.layout.android_post_member_item, null);
    		holder = new MemberCardViewHolder(this);
    		holder.interestLayout = (LinearLayout) convertView.findViewById(R.id.interestr);
    		holder.cardNoView = (TextView) convertView.findViewById(R.id.zhu_cardno);
    		convertView.setTag(holder);
    	} else {
    		holder = (MemberCardViewHolder)convertView.getTag();
    	}
    	// A recycled row still holds the previous item's sub-rows; without this clear they would
    	// pile up with each rebind.
    	holder.interestLayout.removeAllViews();
    	// One listview_items view is inflated per CardUsage on each call. For example, an element
    	// whose e() has 3 entries gets 3 new sub-rows every time it is bound.
    	for (int i = 0; i < ((Question)list.get(position)).e().size(); i++) {
    		View t = inflater.inflate(R.layout.listview_items, null);
    		// The holder's name and number fields are overwritten each pass, so after the loop
    		// they point at the last sub-row only.
    		holder.nameView = (TextView)t.findViewById(R.id.name);
    		holder.numberView = (TextView)t.findViewById(R.id.number);
    		holder.nameView.setText(((CardUsage)((Question)list.get(position)).e().get(i)).c());
    		// a() is joined with "人", so a value of 3 displays as "3人".
    		holder.numberView.setText(((CardUsage)((Question)list.get(position)).e().get(i)).a()+"人");
    		holder.interestLayout.addView(t);
    	}
    	holder.cardNoView.setText(((Question)list.get(position)).c());
    	return convertView;
    }
}
