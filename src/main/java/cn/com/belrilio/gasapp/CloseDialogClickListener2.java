/*
 * Click handler that dismisses the dialog passed to its constructor and does nothing else, so the
 * activity stays open.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;

final class CloseDialogClickListener2 implements View.OnClickListener {

  final ConfirmOrderActivity owner;
  private final Dialog dialog;

  CloseDialogClickListener2(ConfirmOrderActivity coa, Dialog passedDialog) {
    owner = coa;
    dialog = passedDialog;
  }

  @Override
  public final void onClick(View view) {
    dialog.dismiss();
  }
}
