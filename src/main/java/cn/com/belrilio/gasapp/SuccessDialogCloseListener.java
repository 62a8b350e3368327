/*
 * Dismisses the success dialog, then passes 1 to the PayDialog's callback if one is set; the
 * dialog is dismissed even when no callback is set.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class SuccessDialogCloseListener implements View.OnClickListener {

    final SuccessDialog owner;

    SuccessDialogCloseListener(SuccessDialog successDialog) {
        owner = successDialog;
    }

    @Override
    public final void onClick(View view) {
        owner.dismiss();
        if (owner.owner.callback != null)
            owner.owner.callback.onResult(1);
    }
}
