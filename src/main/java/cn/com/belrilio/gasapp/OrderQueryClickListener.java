/*
 * Carries out a confirmed order action from a dialog button: it closes the dialog, shows the
 * activity's progress layout and starts WaterOrderDeleteThread with the order id and query type.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;

final class OrderQueryClickListener implements View.OnClickListener {
   private final Dialog dialog;
   private final String orderId;
   private final int queryType;
   
   OrderQueryClickListener(WaterOrderQueryDetailActivity activity, Dialog dialog, String orderId, int queryType) {
      this.activity = activity;
      this.dialog = dialog;
      this.orderId = orderId;
      this.queryType = queryType;
   }

   @Override
   public final void onClick(View v) {
      // Dismissed before the network check, so the dialog is gone even when no request is made.
      dialog.dismiss();
      activity.progressLayout.setVisibility(View.VISIBLE);
      if (!NetworkUtils.isNetworkAvailable(WaterOrderQueryDetailActivity.context20)) {
         String message = WaterOrderQueryDetailActivity.context20.getResources().getString(R.string.net_no); 
         String button = WaterOrderQueryDetailActivity.context20.getResources().getString(R.string.btn_ok);
         AlertDialogs.showAlertForContext(
               WaterOrderQueryDetailActivity.context20, 
               message,
               button);
         // Hidden again here because no thread will run to clear it.
         activity.progressLayout.setVisibility(View.GONE);
         return;
      }

      // The thread's callbacks reach activity.handler18 through this listener.
      new WaterOrderDeleteThread(this, orderId, queryType).start();
   }

   final WaterOrderQueryDetailActivity activity;
}
