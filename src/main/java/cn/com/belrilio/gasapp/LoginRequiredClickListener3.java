/*
 * Dismisses a login prompt and then, unless the app context reports that it is exiting, opens
 * LoginActivity. While exiting, it shows a LoginPromptDialog instead.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import cn.com.belrilio.util.AppContext;

final class LoginRequiredClickListener3 implements View.OnClickListener {

  final ConfirmOrderActivity owner;
  private final Dialog dialog;

  LoginRequiredClickListener3(ConfirmOrderActivity coa, Dialog passedDialog) {
    owner = coa;
    dialog = passedDialog;
  }

  @Override
  public final void onClick(View view) {
    dialog.dismiss();

    // Both branches use the static ConfirmOrderActivity.appContext as the context rather than the
    // owner.
    if (!AppContext.getInstance().isExiting()) {
      Intent intent = new Intent(ConfirmOrderActivity.appContext,
          LoginActivity.class);
      owner.startActivity(intent);
    } else {
      new LoginPromptDialog(ConfirmOrderActivity.appContext).show();
    }
  }
}
