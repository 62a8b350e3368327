/*
 * On a click, dismisses the separate Dialog passed in at construction, not the ShoppingCartDialog
 * that is also stored here.
 */
package cn.com.belrilio.gasapp;

import android.app.Dialog;
import android.view.View;

final class DismissClickListener14 implements View.OnClickListener {
    final ShoppingCartDialog activity;
    private final Dialog dialog;

    DismissClickListener14(ShoppingCartDialog activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
