/*
 * Exit button handler. It dismisses its dialog, finishes the given activity, then closes each
 * cart, product-detail and card-transfer dialog that is still registered, and asks the order query
 * screen, if present, to reload its orders.
 */
package cn.com.belrilio.gasapp;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

final class ExitConfirmClickListener implements View.OnClickListener {

  final ConfirmOrderActivity owner;
  private final Dialog dialog;
  private final Activity activity;

  ExitConfirmClickListener(ConfirmOrderActivity coa, Dialog passedDialog,
      Activity passedActivity) {
    owner = coa;
    dialog = passedDialog;
    activity = passedActivity;
  }

  @Override
  public final void onClick(View view) {
    dialog.dismiss();
    // The activity finished here is the one passed in, which need not be the owner.
    activity.finish();

    /* 关闭其他dialog */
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
  }
}
