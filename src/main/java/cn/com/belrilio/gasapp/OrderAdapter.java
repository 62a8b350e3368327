/*
 * List adapter that renders each WaterOrder as a row with one nested line per order item, and sets
 * a touch listener on the row's pay button that opens logistics for that order. Rows are recycled
 * through a view holder stored in the tag, but the nested item lines are cleared and rebuilt on
 * every getView call. setOrders swaps the backing list and notifies the attached list view so it
 * redraws.
 */
package cn.com.belrilio.gasapp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.belrilio.model.WaterOrder;
import cn.com.belrilio.model.WaterOrderItem;

import java.util.List;

final class OrderAdapter extends BaseAdapter {
	public OrderAdapter(OrderQueryDialog2 orderQueryDialog2, List orders, Context context) {
		this.owner = orderQueryDialog2;
		this.orders = orders;
		this.context = context;
		// This inflater builds the nested item lines; row views themselves come from View.inflate
		// with the context.
		inflater = LayoutInflater.from(context);
	}
	public final void setOrders(List orders) {
		this.orders = orders;
		this.notifyDataSetChanged();
	}
	public final int getCount() {
		return this.orders.size();
	}
	public final Object getItem(int position) {
		return this.orders.get(position);
	}
	/**
	 * The position doubles as the id, so ids are not stable when the list is replaced.
	 */
	public final long getItemId(int position) {
		return position;
	}
	public final View getView(int positon,View convertView,ViewGroup parent){
		WaterOrderViewHolder holder; 
		// A recycled row keeps its WaterOrderViewHolder in the tag, so the findViewById lookups run
		// only once per inflated row.
		if(convertView==null){
			convertView = View.inflate(context, R.layout.orderwaterdetail, null);
			holder = new WaterOrderViewHolder(this);
			
			holder.orderTimeView=(TextView)convertView.findViewById(R.id.ordertime);
			holder.orderIdView=(TextView)convertView.findViewById(R.id.orderid);
			holder.countView=(TextView)convertView.findViewById(R.id.count);
			holder.nameView=(TextView)convertView.findViewById(R.id.name);
			holder.addressView=(TextView)convertView.findViewById(R.id.address);
			holder.telephoneView=(TextView)convertView.findViewById(R.id.telephone);
			holder.payButton=(Button)convertView.findViewById(R.id.pay);
			holder.orderStateView=(TextView)convertView.findViewById(R.id.orderstate);
			holder.itemContainer = (LinearLayout) convertView.findViewById(R.id.addview);
			convertView.setTag(holder);
		}else{
			holder = (WaterOrderViewHolder) convertView.getTag();
		}
		
		// Clears lines left from the order this row showed before; without it a recycled row would
		// show both orders' items.
		holder.itemContainer.removeAllViews();
		
		// Adds one buyorderitem line per item, with the name, the card number and an x-count; an
		// item with itemNum 2 shows x2.
		for(int a=0;a<((WaterOrder) orders.get(positon)).items.size();a++){
			View view = inflater.inflate(R.layout.buyorderitem, null);
			
			TextView name=(TextView) view.findViewById(R.id.name);
			TextView price=(TextView) view.findViewById(R.id.number);
			TextView counter=(TextView)view.findViewById(R.id.numbertotol);
			
			name.setText(((WaterOrderItem) ((WaterOrder) orders.get(positon)).items.get(a)).itemName);
			price.setText("水卡卡号："+((WaterOrderItem) ((WaterOrder) orders.get(positon)).items.get(a)).cardNum);
			counter.setText("x"+((WaterOrderItem) ((WaterOrder) orders.get(positon)).items.get(a)).itemNum);
			holder.itemContainer.addView(view);
		}
		
		
		holder.telephoneView.setText("电话："+((WaterOrder) orders.get(positon)).telephone);
		holder.addressView.setText("地址："+((WaterOrder) orders.get(positon)).address);
		holder.nameView.setText("收货人："+((WaterOrder) orders.get(positon)).receiver);
		// Counts item entries, not the sum of itemNum: two entries of 3 each read 共计2件商品.
		holder.countView.setText("共计"+((WaterOrder) orders.get(positon)).items.size()+"件商品");
		holder.orderTimeView.setText("下单时间："+((WaterOrder) orders.get(positon)).orderTime);
		holder.orderIdView.setText("订单编号："+((WaterOrder) orders.get(positon)).orderId);
		// State codes 3, 4, 5, 9 and 10 map to fixed labels, and any other code leaves only the
		// prefix. equals is called on orderState, so it must be non-null.
		if(((WaterOrder) orders.get(positon)).orderState.equals("3")){
			holder.orderStateView.setText("订单状态："+"发送订单成功"+" ");
		}else if(((WaterOrder) orders.get(positon)).orderState.equals("4")){
			holder.orderStateView.setText("订单状态："+"签收确认");
		}else if(((WaterOrder) orders.get(positon)).orderState.equals("5")){
			holder.orderStateView.setText("订单状态："+"扣卡中");
		}else if(((WaterOrder) orders.get(positon)).orderState.equals("9")){
			holder.orderStateView.setText("订单状态："+"发送订单失败"+" ");
		}else if(((WaterOrder) orders.get(positon)).orderState.equals("10")){
			holder.orderStateView.setText("订单状态："+"扣卡失败"+" ");
		}else{
			holder.orderStateView.setText("订单状态：");
		}
		// A new listener is set on every bind, so a recycled pay button points at the current
		// position rather than the row's previous one.
		holder.payButton.setOnTouchListener(new OrderTouchListener(this,positon));
		return convertView;
	}
	
	final OrderQueryDialog2 owner;
	List orders;
	Context context;
	LayoutInflater inflater;
	
}
