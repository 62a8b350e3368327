/*
 * Closes the batch binding dialog when its back button is clicked; the dialog's onCreate attaches
 * this listener to that button.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class BackClickListener3 implements android.view.View.OnClickListener {
    BackClickListener3(BatchBindingDialog batchbindingdialog) {
        dialog = batchbindingdialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    final  BatchBindingDialog dialog;
}
