/*
 * Binds a list of orders to rows that show time, number and state, one sub-row per purchased item,
 * and cancel and pay buttons. Each element of orders is cast to Level and its items to
 * BuyOrderItem. Rows are recycled through an OrderViewHolder stored as the view's tag, so getView
 * must reset every view it touches. Button clicks go to OrderActionClickListener, which reads
 * orders, context and activity back from this adapter.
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

import cn.com.belrilio.model.BuyOrderItem;
import cn.com.belrilio.model.Level;

import java.util.List;

final class OrderDetailAdapter extends BaseAdapter {

   LayoutInflater inflater;
   /**
    * Raw list of Level objects; getCount and getItem read it directly, so it must not be null.
    */
   List orders;
   Context context;

   public OrderDetailAdapter(WaterOrderQueryDetailActivity activity, List orders,
         Context context) {
      this.activity = activity;
      this.orders = orders;
      this.context = context;
      inflater = LayoutInflater.from(context);
   }

   @Override
   public final int getCount() {
      return orders.size();
   }

   @Override
   public final Object getItem(int position) {
      return orders.get(position);
   }

   @Override
   public final long getItemId(int position) {
      return position;
   }

   @Override
   public final View getView(final int position, View convertView, ViewGroup parent) {
      OrderViewHolder holder;
      // A new row is inflated and its child views are cached in a holder once; recycled rows reuse
      // that holder.
      if (convertView == null) {
         convertView = View.inflate(context, R.layout.orderdetails, null);
         holder = new OrderViewHolder(this);
         holder.orderTimeView = (TextView) convertView
               .findViewById(R.id.ordertime);
         holder.orderIdView = (TextView) convertView.findViewById(R.id.orderid);
         holder.countView = (TextView) convertView.findViewById(R.id.count);
         holder.cancelButton = (Button) convertView.findViewById(R.id.cance);
         holder.payButton = (Button) convertView.findViewById(R.id.pay);
         holder.stateView = (TextView) convertView
               .findViewById(R.id.orderstate);
         holder.itemsLayout = (LinearLayout) convertView
               .findViewById(R.id.addview);
         convertView.setTag(holder);

      } else {
         holder = (OrderViewHolder) convertView.getTag();
      }
      // State "0" shows the pay label with cancel visible; any other state hides cancel and
      // switches pay to the reorder label that OrderActionClickListener checks for.
      if (!((Level) orders.get(position)).state.equals("0")) {
         holder.payButton.setText("再次购买");
         holder.cancelButton.setVisibility(View.GONE);
      } else {
         holder.payButton.setText("立即付款");
         holder.cancelButton.setVisibility(View.VISIBLE);
      }
      // Cleared first, since a recycled row still holds the item sub-rows of the order it showed
      // before.
      holder.itemsLayout.removeAllViews();
      for (int i = 0; i < ((Level) orders.get(position)).items.size(); i++) {
         // Each item adds a sub-row with its name, its price after the currency sign and its
         // quantity after "x", so two items add two sub-rows.
         View view = inflater.inflate(R.layout.buyorderitem, null);
         TextView nameTextView = (TextView) view.findViewById(R.id.name);
         TextView priceTextView = (TextView) view.findViewById(R.id.number);
         TextView totalView = (TextView) view.findViewById(R.id.numbertotol);
         nameTextView.setText(((BuyOrderItem) ((Level) orders.get(position)).items
               .get(i)).setsName);
         priceTextView.setText("￥"
               + ((BuyOrderItem) ((Level) orders.get(position)).items.get(i)).price);
         totalView.setText("x"
               + ((BuyOrderItem) ((Level) orders.get(position)).items.get(i)).quantity);
         holder.itemsLayout.addView(view);
      }

      holder.orderTimeView.setText("订单时间：" + ((Level) orders.get(position)).orderTime);
      holder.orderIdView.setText("订单编号：" + ((Level) orders.get(position)).orderId);
      // A state without a branch here shows the label alone, not the text the recycled row had
      // last.
      if (((Level) orders.get(position)).state.equals("0")) {
         holder.stateView.setText("订单状态：待支付");
      } else if (((Level) orders.get(position)).state.equals("1")) {
         holder.stateView.setText("订单状态：已付款");
      } else if (((Level) orders.get(position)).state.equals("3")) {
         holder.stateView.setText("订单状态：购卡中");
      } else if (((Level) orders.get(position)).state.equals("2")) {
         holder.stateView.setText("订单状态：支付成功");
      } else if (((Level) orders.get(position)).state.equals("4")) {
         holder.stateView.setText("订单状态：购卡成功");
      } else if (((Level) orders.get(position)).state.equals("5")) {
         holder.stateView.setText("订单状态：绑卡成功");
      } else if (((Level) orders.get(position)).state.equals("6")) {
         holder.stateView.setText("订单状态：订单失效");
      } else if (((Level) orders.get(position)).state.equals("7")) {
         holder.stateView.setText("订单状态：购卡失败");
      } else {
         holder.stateView.setText("订单状态：");
      }
      // New listeners are set on every bind so a recycled button acts on this position, not the
      // one it was first bound to.
      holder.cancelButton.setOnClickListener(new OrderActionClickListener(
            this, position));

      // Only the pay listener gets the button, because its branch reads the label set above.
      holder.payButton.setOnClickListener(new OrderActionClickListener(this,
            position, holder.payButton));
      return convertView;
   }

   final WaterOrderQueryDetailActivity activity;
}
