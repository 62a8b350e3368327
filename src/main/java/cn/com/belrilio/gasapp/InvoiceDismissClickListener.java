/*
 * Closes the invoice dialog on tap; its fields and the static instance stay as they are.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class InvoiceDismissClickListener implements View.OnClickListener {

    final InvoiceDialog dialog;
    InvoiceDismissClickListener(InvoiceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
