/*
 * Caches one order row's child views so OrderDetailAdapter can rebind a recycled row without
 * looking them up again.
 */
package cn.com.belrilio.gasapp;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class OrderViewHolder {
   public LinearLayout itemsLayout;
   public TextView orderTimeView;
   public TextView orderIdView;
   public TextView countView;
   public TextView stateView;
   public Button cancelButton;
   public Button payButton;
   
   public OrderViewHolder(OrderDetailAdapter adapter) {
      this.adapter = adapter;
   }
   
   final OrderDetailAdapter adapter;
}
