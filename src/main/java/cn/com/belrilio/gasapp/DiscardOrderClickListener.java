/*
 * Confirm-button handler whose action depends on the dialog's message text. Only the discard-order
 * prompt dismisses the dialog, finishes the activity and closes the related dialogs; any other
 * message makes the click do nothing.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;

final class DiscardOrderClickListener implements View.OnClickListener {

  final ConfirmOrderActivity owner;
  private final String message;
  private final Dialog dialog;

  DiscardOrderClickListener(ConfirmOrderActivity coa, 
      String passedMsg, Dialog passedDialog) {
    owner = coa;
    message = passedMsg;
    dialog = passedDialog;
  }

  @Override
  public final void onClick(View view) {
    // This is an exact string match, so a reworded prompt skips everything below.
    if (message.equals("你确定要放弃订单吗？")) {
      dialog.dismiss();
      owner.finish();
      // An orderFlag of "0" closes the cart, product-detail and card-transfer dialogs; any other
      // value closes only the water order dialog.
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
      } else {
        if (WaterOrderDialog.getInstance() != null) {
          WaterOrderDialog.getInstance().dismiss(); 
        }
      }
    }
  }
}
