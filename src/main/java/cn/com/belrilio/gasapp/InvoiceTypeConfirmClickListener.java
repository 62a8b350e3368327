/*
 * Confirm button handler. A non-empty title is handed to ConfirmOrderActivity if an instance
 * exists, and then the dialog closes. An empty title only shows a toast and keeps the dialog open.
 */
package cn.com.belrilio.gasapp;

import android.view.View;

import cn.com.belrilio.util.ToastUtil;

final class InvoiceTypeConfirmClickListener implements View.OnClickListener {

    final InvoiceTypeDialog dialog;

    InvoiceTypeConfirmClickListener(final InvoiceTypeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        String name = dialog.titleInput.getText().toString();
        if (!name.equals("")) {
            if (ConfirmOrderActivity.getInstance() != null) {
                ConfirmOrderActivity.getInstance().setInvoiceTitle(name);
            }
            dialog.dismiss();
        } else {
            ToastUtil.showToast(dialog.context, "请填写发票信息");
        }
    }
}
