/*
 * Back button handler for ElectronicInvoiceDialog; dismissing the dialog is its only action, and
 * nothing is saved or cleared.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class ElectronicInvoiceBackClickListener implements View.OnClickListener {

    final ElectronicInvoiceDialog dialog;

    ElectronicInvoiceBackClickListener(final ElectronicInvoiceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {

        dialog.dismiss();
    }
}
