/*
 * Click handler that only dismisses the dialog it was built with, leaving the activity and any
 * other dialogs open.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;

final class DismissDialogClickListener3 implements View.OnClickListener {

  final ConfirmOrderActivity owner;
  private final Dialog dialog;

  DismissDialogClickListener3(ConfirmOrderActivity coa, Dialog passedDialog) {
    owner = coa;
    dialog = passedDialog;
  }

  @Override
  public final void onClick(View view) {
    dialog.dismiss();
  }
}
