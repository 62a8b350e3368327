/*
 * Opens a new MasterCardPickerDialog on the invoice dialog's context each time the region row is
 * tapped.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

final class InvoiceProvinceClickListener implements View.OnClickListener {

    final InvoiceDialog dialog;

    InvoiceProvinceClickListener(InvoiceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View paramAnonymousView) {
        MasterCardPickerDialog picker = new MasterCardPickerDialog(dialog.context);

        picker.show();
    }
}
