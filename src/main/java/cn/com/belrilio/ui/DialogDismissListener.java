/*
 * A click listener that dismisses the dialog it was built with, whatever view was clicked.
 */
package cn.com.belrilio.ui;

import android.app.Dialog;
import android.view.View;

final class DialogDismissListener implements View.OnClickListener {
    private final Dialog dialog;
    final ShoppingCartAdapter owner;

    DialogDismissListener(ShoppingCartAdapter owner2, Dialog dialog2) {
        this.owner = owner2;
        this.dialog = dialog2;
    }

    public final void onClick(View v) {
        this.dialog.dismiss();
    }
}
