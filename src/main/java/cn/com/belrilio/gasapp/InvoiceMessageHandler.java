/*
 * Fills the two amount lines when message 0 arrives, taking GasCardApi's static makeAmount and
 * useAmount and formatting them with DecimalUtils.formatCents; every other code is ignored.
 */
package cn.com.belrilio.gasapp;

import android.os.Handler;
import android.os.Message;

import cn.com.belrilio.gascard.GasCardApi;
import cn.com.belrilio.util.DecimalUtils;

final class InvoiceMessageHandler extends Handler {

    final InvoiceDialog dialog;

    InvoiceMessageHandler(InvoiceDialog d) {
        this.dialog = d;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
        case 0:
            // makeAmount goes into the already-invoiced line and useAmount into the
            // still-invoiceable line.
            dialog.openedAmountView.setText("本期已开金额："
                    + DecimalUtils.formatCents(GasCardApi.makeAmount) + "元");

            dialog.openableAmountView.setText("本期可开金额："
                    + DecimalUtils.formatCents(GasCardApi.useAmount) + "元");
            break;

        default:
            break;
        }
    }
}
