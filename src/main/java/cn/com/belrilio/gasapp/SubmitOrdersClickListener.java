/*
 * Confirms the cart. On a click it closes the confirmation dialog and, if a network is available,
 * starts one SubmitItemThread per cart row. The handler counts their success messages before
 * moving on to the confirmation screen. Without a network it shows an alert instead.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import cn.com.belrilio.model.BuyOrderItem;
import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;

final class SubmitOrdersClickListener implements View.OnClickListener {
    final ShoppingCartDialog activity;
    private final Dialog dialog;
    private final Context context;

    SubmitOrdersClickListener(ShoppingCartDialog activity, Dialog dialog, Context context) {
        this.activity = activity;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        int totalItemKey = 0;
        // Rows are counted from the adapter but read from addressList, so the two must hold the
        // same items in the same order.
        for (int j = 0; j < activity.adapter.getItems().size(); j++) {
             totalItemKey += Integer.valueOf(((BuyOrderItem) activity.addressList.get(j)).quantity);
		 }
		 dialog.dismiss();
         boolean net = NetworkUtils.isNetworkAvailable(context);
         if(net){
		 	 // All the threads start together and may finish in any order, so the handler counts
		 	 // completions instead of relying on order.
		 	 for (int i = 0; i < activity.adapter.getItems().size(); i++) {
                 String itemKey = ((BuyOrderItem) activity.addressList.get(i)).quantity;
                 new SubmitItemThread(this, i, itemKey).start();
             }

         }else{
             String message = context.getResources().getString(R.string.net_no);
             String btn = context.getResources().getString(R.string.btn_ok);
             AlertDialogs.showAlertForContext(context, message,btn);

         }

	}

}
