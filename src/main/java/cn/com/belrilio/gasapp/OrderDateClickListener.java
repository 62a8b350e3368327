/*
 * Closes a dialog and its activity. When orderFlag is "0", it also clears open shopping dialogs,
 * refreshes the order query screen and, for a non-matching order message with a network available,
 * queries today's orders. The date is stored in the owner's orderNo, where QueryDailyOrdersThread
 * reads it.
 */
package cn.com.belrilio.gasapp;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import cn.com.belrilio.util.AlertDialogs;
import cn.com.belrilio.util.NetworkUtils;

final class OrderDateClickListener implements View.OnClickListener {

  final ConfirmOrderActivity owner;
  private final Dialog dialog;
  private final Activity activity;
  private final String emptyOrderStr;

  OrderDateClickListener(ConfirmOrderActivity coa, Dialog passedDialog, 
      Activity passedActivity, String passedEmptyOrderStr) {
    owner = coa;
    dialog = passedDialog;
    activity = passedActivity;
    emptyOrderStr = passedEmptyOrderStr;
  }

  @Override
  public final void onClick(View view) {
    dialog.dismiss();
    activity.finish();

    // Any orderFlag other than "0" ends the click after the finish above.
    if (ConfirmOrderActivity.orderFlag.equals("0")) {
      // 关闭其他dialog
      if (ShoppingCartDialog.getInstance() != null) {
        ShoppingCartDialog.getInstance().dismiss();
      }
      if (ProductDetailsDialog.getCurrent() != null) {
        ProductDetailsDialog.getCurrent().dismiss();
      }
      if (WaterCardTransferDialog.getInstance() != null) {
        WaterCardTransferDialog.getInstance().dismiss();
      }
      // 刷新订单列表
      if (WaterOrderQueryDetailActivity.getInstance() != null) {
        WaterOrderQueryDetailActivity.getInstance().loadOrders();
      }

      // When emptyOrderStr equals this fixed string, no network check or order query is made.
      if (!emptyOrderStr.equals("\u6ca1\u6709\u8ba2\u5355")) {
        // 检查网络
        if (!NetworkUtils.isNetworkAvailable(ConfirmOrderActivity.appContext)) {
          // The alert is shown on the static appContext, because the activity has already been
          // told to finish.
          String noNetworkStr = ConfirmOrderActivity.appContext.getResources().getString(R.string.net_no);
          String btnStr = ConfirmOrderActivity.appContext.getResources().getString(R.string.btn_ok);
          AlertDialogs.showAlertForContext(ConfirmOrderActivity.appContext, noNetworkStr, btnStr);
        } else {
          // 格式化时间
          SimpleDateFormat df;
          Date date = Calendar.getInstance().getTime();
          df = new SimpleDateFormat("yyyy-MM-dd");
          // The current day is formatted with the default time zone as a ten-character
          // year-month-day value, for example four digits, hyphen, two, hyphen, two.
          owner.orderNo = df.format(date);
          new QueryDailyOrdersThread(this).start();
        }
      }
    }
  }
}
