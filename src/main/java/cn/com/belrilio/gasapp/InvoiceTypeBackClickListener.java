/*
 * Back button handler for InvoiceTypeDialog; it dismisses the dialog without passing any invoice
 * title on.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

/**
 * 开票类型dialog的监听器
 */
final class InvoiceTypeBackClickListener implements View.OnClickListener {

    final InvoiceTypeDialog dialog;

    InvoiceTypeBackClickListener(final InvoiceTypeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        dialog.dismiss();
    }
}
