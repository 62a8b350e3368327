/*
 * Dismisses the dialog given at construction when clicked, and keeps the query detail activity it
 * was created for alongside it.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;

final class DialogDismissClickListener3 implements View.OnClickListener {
   private final Dialog dialog;
   
   DialogDismissClickListener3(WaterOrderQueryDetailActivity activity, Dialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View v) {
      dialog.dismiss();
   }

   final WaterOrderQueryDetailActivity activity;
}
